/*
 * A vertical popup menu of fixed pixel width, built from a layout with five buttons, each wired to
 * a click-listener object that receives this menu. The public itemId, itemPosition and listener
 * fields start at -1, -1 and null and are set by callers. The nested interface declares delete,
 * share and copy-URL callbacks keyed by position.
 */
package com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.briledor.photolabphotoeditor.R;

import unnamed.AppState;
import unnamed.CopyShareUrlClickListener;
import unnamed.DeletePhotoClickListener;
import unnamed.FeedContextMenuClickListener;
import unnamed.ReportClickListener;
import unnamed.SharePhotoClickListener;

public class ColorSplash_FeedContextMenu extends LinearLayout {

	/**
	 * 240 dp converted once at class load through AppState.dpToPx.
	 */
	public static final int menuWidth = AppState.dpToPx(240);

	/**
	 * -1 means no feed item has been assigned.
	 */
	public int itemId = -1;
	public int itemPosition = -1;

	public OnFeedMenuItemClickListener listener;

	/**
	 * Only three buttons map to callbacks here; the report and gender buttons have none in this
	 * interface.
	 */
	public interface OnFeedMenuItemClickListener {
		public void onDeletePhoto(int position);
		public void onSharePhoto(int position);
		public void onCopyShareUrl(int position);
	}

	public ColorSplash_FeedContextMenu(Context context) {
		super(context);
		setupViews();
	}

	@SuppressLint("WrongConstant")
	public final void setupViews() {
		// Inflated with attachToRoot true so the buttons become children of this view, which the
		// findViewById calls below rely on.
		LayoutInflater.from(getContext()).inflate(R.layout.colorsplash_view_context_menu, this, true);
		setBackgroundResource(R.drawable.bg_container_shadow);
		setOrientation(LinearLayout.VERTICAL);
		// Fixed width with wrapping height, using LinearLayout's own LayoutParams.
		setLayoutParams(new LayoutParams(menuWidth, LayoutParams.WRAP_CONTENT));

		Button btnSharePhoto = (Button) findViewById(R.id.btnSharePhoto);
		Button btnCopyShareUrl = (Button) findViewById(R.id.btnCopyShareUrl);
		Button btnDeletePhoto = (Button) findViewById(R.id.btnDeletePhoto);
		Button btbChangeGender = (Button) findViewById(R.id.btnChangeGender);
		Button btnReport = (Button) findViewById(R.id.btnReport);

		// Each listener is built with the menu itself.
		btnReport.setOnClickListener(new ReportClickListener(this));

		btnSharePhoto.setOnClickListener(new SharePhotoClickListener(this));

		btnCopyShareUrl.setOnClickListener(new CopyShareUrlClickListener(this));

		btnDeletePhoto.setOnClickListener(new DeletePhotoClickListener(this));

		btbChangeGender.setOnClickListener(new FeedContextMenuClickListener(this));

	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	public void setOnFeedMenuItemClickListener(OnFeedMenuItemClickListener listener) {
		// Replaces any previously set listener.
		this.listener = listener;
	}

};
