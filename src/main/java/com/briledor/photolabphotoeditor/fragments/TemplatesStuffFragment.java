/*
 * Shows two tabs of templates, downloaded and favourite, each in its own two-column staggered
 * grid, over lists held in the shared EditorState text settings. syncTemplateLists rebuilds those
 * two lists from the flags of the free and premium templates; it runs when the fragment is built
 * with a TemplatesActivity, or in onCreateView when it was built without one. The host activity's
 * pendingTab (0 downloaded, 1 favourite) decides which grid is visible, and the show methods and
 * updateStatus write or read it. onCreateView stores the instance in the static currentInstance
 * once setup is done.
 */
package com.briledor.photolabphotoeditor.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.TemplatesActivity;

import unnamed.DimensionUtils;
import unnamed.EditorState;
import unnamed.TemplateAdapter;
import unnamed.TemplateItem;

@SuppressLint("ValidFragment")
public class TemplatesStuffFragment extends Fragment {

    public static TemplatesStuffFragment currentInstance;
    public RecyclerView mRecyclerViewDownload, mRecyclerViewFavourite;
    public TemplateAdapter downloadAdapter;
    public TemplateAdapter favouriteAdapter;
    public Activity activity;
    public LinearLayout llDownloaded, llFavourite;
    public ImageView ivDownload, ivFavourite;
    public TextView tvDownload, tvFavourite;
    public TextView tvStatusAvailable;

    public TemplatesActivity templatesActivity;

    /**
     * Syncing here means the shared lists are ready before onCreateView builds adapters over them.
     */
    public TemplatesStuffFragment(TemplatesActivity templatesActivity) {
        this.templatesActivity = templatesActivity;

        syncTemplateLists();
    }

    public TemplatesStuffFragment() {
    }

    public void onClickDownloadView() {
        showDownloaded();
    }

    /**
     * Needs the bound views, so it only works after onCreateView; it records tab 0, gives the
     * downloaded header the primary background with white icon and text while the favourite header
     * gets the reverse, and shows the empty message when no downloaded templates exist.
     */
    @SuppressLint({"ResourceType", "WrongConstant"})
    public final void showDownloaded() {
        // 0: downloaded tab, 1: favourite tab
        templatesActivity.pendingTab = 0;

        mRecyclerViewFavourite.setVisibility(View.GONE);
        mRecyclerViewDownload.setVisibility(View.VISIBLE);

        llDownloaded.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        llFavourite.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        ivDownload.setColorFilter(getResources().getColor(R.color.white));
        ivFavourite.setColorFilter(getResources().getColor(R.color.colorPrimary));

        tvDownload.setTextColor(getResources().getColor(R.color.white));
        tvFavourite.setTextColor(getResources().getColor(R.color.colorPrimary));

        // The text is set again each time because the same status view also carries the favourite
        // tab's message.
        if (EditorState.getInstance().textSettings.downloadedTemplates.size() <= 0) {
            tvStatusAvailable.setVisibility(View.VISIBLE);
            tvStatusAvailable.setText(getResources().getString(R.string.text_no_download_template));
        } else {
            tvStatusAvailable.setVisibility(View.GONE);
        }
    }

    public void onClickFavouriteView() {
        showFavourite();
    }

    /**
     * Mirror of showDownloaded for tab 1, using the favourite list and its own empty message.
     */
    @SuppressLint({"ResourceType", "WrongConstant"})
    public final void showFavourite() {
        templatesActivity.pendingTab = 1;

        mRecyclerViewDownload.setVisibility(View.GONE);
        mRecyclerViewFavourite.setVisibility(View.VISIBLE);

        llFavourite.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        llDownloaded.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        ivFavourite.setColorFilter(getResources().getColor(R.color.white));
        ivDownload.setColorFilter(getResources().getColor(R.color.colorPrimary));

        tvFavourite.setTextColor(getResources().getColor(R.color.white));
        tvDownload.setTextColor(getResources().getColor(R.color.colorPrimary));

        if (EditorState.getInstance().textSettings.favouriteTemplates.size() <= 0) {
            tvStatusAvailable.setVisibility(View.VISIBLE);
            tvStatusAvailable.setText(getResources().getString(R.string.text_no_favourite_template));
        } else {
            tvStatusAvailable.setVisibility(View.GONE);
        }
    }

    /**
     * For every free and premium template, removes it from both shared lists and adds it back only
     * if its downloaded or favourite flag is set. Removing first keeps repeated syncs from adding
     * a template twice and drops templates whose flag was cleared; entries that appear in neither
     * source list are left as they are.
     */
    public final void syncTemplateLists() {
        for (TemplateItem template : EditorState.getInstance().textSettings.freeTemplates) {
            EditorState.getInstance().textSettings.downloadedTemplates.remove(template);
            if (template.isDownloaded())
                EditorState.getInstance().textSettings.downloadedTemplates.add(template);

            EditorState.getInstance().textSettings.favouriteTemplates.remove(template);
            if (template.isFavourite())
                EditorState.getInstance().textSettings.favouriteTemplates.add(template);
        }

        for (TemplateItem template : EditorState.getInstance().textSettings.premiumTemplates) {
            EditorState.getInstance().textSettings.downloadedTemplates.remove(template);
            if (template.isDownloaded())
                EditorState.getInstance().textSettings.downloadedTemplates.add(template);

            EditorState.getInstance().textSettings.favouriteTemplates.remove(template);
            if (template.isFavourite())
                EditorState.getInstance().textSettings.favouriteTemplates.add(template);
        }
    }

    /**
     * Resyncs the shared lists, refreshes both adapters, then sets the empty message for the tab
     * in pendingTab; any other tab value hides it.
     */
    @SuppressLint("WrongConstant")
    public void updateStatus() {
        try {
            syncTemplateLists();
            // If called before onCreateView the adapters are null, so the exception skips the
            // rest, but the sync above has already changed the lists.
            downloadAdapter.notifyDataSetChanged();
            favouriteAdapter.notifyDataSetChanged();
            if (templatesActivity.pendingTab == 0) {
                if (EditorState.getInstance().textSettings.downloadedTemplates.size() > 0) {
                    tvStatusAvailable.setVisibility(View.GONE);
                } else {
                    tvStatusAvailable.setVisibility(View.VISIBLE);
                    tvStatusAvailable.setText(getResources().getString(R.string.text_no_download_template));
                }
            } else if (templatesActivity.pendingTab == 1) {
                if (EditorState.getInstance().textSettings.favouriteTemplates.size() > 0) {
                    tvStatusAvailable.setVisibility(View.GONE);
                } else {
                    tvStatusAvailable.setVisibility(View.VISIBLE);
                    tvStatusAvailable.setText(getResources().getString(R.string.text_no_favourite_template));
                }
            } else {
                tvStatusAvailable.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_template_stuff, container, false);
        ButterKnife.bind(this, view);
        activity = getActivity();
        // Only null when the no-argument constructor was used; the host activity must then be a
        // TemplatesActivity or the cast throws.
        if (templatesActivity == null) {
            templatesActivity = (TemplatesActivity) activity;
            syncTemplateLists();
        }
        Log.e("templateDownloadedCopyModelss", EditorState.getInstance().textSettings.downloadedTemplates.size() + "");

        // set up the RecyclerView
        downloadAdapter = new TemplateAdapter(activity, EditorState.getInstance().textSettings.downloadedTemplates);
        // The adapter is built on the shared downloaded list object, which updateStatus later
        // notifies it about.
        mRecyclerViewDownload.setAdapter(downloadAdapter);

        Log.e("templateFavouriteCopyModels", EditorState.getInstance().textSettings.favouriteTemplates.size() + "");
        favouriteAdapter = new TemplateAdapter(activity, EditorState.getInstance().textSettings.favouriteTemplates);
        mRecyclerViewFavourite.setAdapter(favouriteAdapter);

        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerViewDownload.setLayoutManager(mLayoutManager);
        mRecyclerViewDownload.addItemDecoration(new SpacingItemDecoration(DimensionUtils.dpToPx(activity, 10.0F)));

        // A second layout manager is needed because RecyclerView rejects a LayoutManager that is
        // already attached to another RecyclerView.
        StaggeredGridLayoutManager mLayoutManager2 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerViewFavourite.setLayoutManager(mLayoutManager2);
        mRecyclerViewFavourite.addItemDecoration(new SpacingItemDecoration(DimensionUtils.dpToPx(activity, 10.0F)));

        // Any pendingTab other than 0 opens the favourite tab here, unlike updateStatus, which
        // hides the message for values other than 0 and 1.
        if (templatesActivity.pendingTab == 0) {
            showDownloaded();
        } else {
            showFavourite();
        }
        // Set last, after the views, adapters and visible tab are ready.
        currentInstance = this;

        return view;
    }

    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        public final int spacing;

        public SpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            outRect.bottom = spacing;

            // Only the first row, positions 0 and 1, gets top spacing.
            if (parent.getChildAdapterPosition(view) < 2)
                outRect.top = spacing;

            if (isLeftPosition(parent.getChildAdapterPosition(view))) {
                outRect.left = spacing;
                outRect.right = spacing / 2;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing;
            }
        }
    }

    /**
     * Plain even/odd split with no placeholder shift: position 0 is left and 1 right, so with
     * spacing 10 the left item gets 10 and 5, the right one 5 and 10.
     */
    public boolean isLeftPosition(int position) {
        return (position % 2 == 0);
    }
}
