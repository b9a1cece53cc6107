/*
 * Lets the user pick a background photo and one of twelve grid layouts, then stores the choice in
 * EditorState. onCreate sets up a pager of twelve GridData pages with a page indicator, and a
 * strip of 80dp thumbnails, one per path from FileLister.listPhotoAssets, each tagged with its
 * path. Tapping a thumbnail runs onClick, which highlights it, records selectedPath and shows the
 * photo in ivBackground. onChoiceGrid shows an interstitial and passes it a
 * NiceGirdConfirmListener for this activity. confirmSelection writes selectedPath into the
 * GridData of the current page, publishes that object, closes the screen, and opens the editor
 * when EXTRA_FROM_NICE_GRID was set.
 */
package com.briledor.photolabphotoeditor.activities;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.jfeinstein.jazzyviewpager.CirclePageIndicatorHelper;
import com.briledor.photolabphotoeditor.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdManager;
import unnamed.DimensionUtils;
import unnamed.EditorState;
import unnamed.FileLister;
import unnamed.GridData;
import unnamed.ImageLoader;
import unnamed.LoadingDialog;
import unnamed.NiceGirdConfirmListener;
import unnamed.NiceGridPagerAdapter;
import unnamed.EditorTouchListener;
import unnamed.StackPageTransformer;

public class SelectionNiceGirdActivity extends Activity implements View.OnClickListener {
    public ImageView ivBackground;
    public CirclePageIndicatorHelper indicator;
    public Button btSelected;
    public LinearLayout llPhotos;
    public ViewPager pager;
    public RelativeLayout rlTop;
    /**
     * The thumbnail containers, in the same order as photoPaths; clearSelectionBackgrounds walks
     * this list.
     */
    public List<View> photoViews;
    public boolean fromNiceGrid;
    public ArrayList<GridData> gridItems;
    public ArrayList<String> photoPaths;
    /**
     * Path of the highlighted thumbnail, read from the view's tag. onCreate clicks the first
     * thumbnail, so it is set before any user input.
     */
    public String selectedPath;
    public int sdkVersion;
    public GestureDetector gestureDetector;

    @SuppressLint("NewApi")
    public final void clearSelectionBackgrounds() {
        for (int i = 0; i < photoViews.size(); i++) {
            // setBackground exists only from API 16, so older devices use the deprecated
            // setBackgroundDrawable.
            if (sdkVersion < 16) {
                photoViews.get(i).setBackgroundDrawable(getResources().getDrawable(R.drawable.background_empty));
            } else {
                photoViews.get(i).setBackground(getResources().getDrawable(R.drawable.background_empty));
            }
        }
    }

    public void confirmSelection() {
        // The pager's current page index is also the index into gridItems. That GridData object is
        // changed in place and shared through EditorState.
        GridData selectedItem = gridItems.get(pager.getCurrentItem());

        selectedItem.backgroundPath = selectedPath;
        EditorState.getInstance().selectedItem = selectedItem;
        // Going back does not end this method, so the loading dialog and the editor intent still
        // run afterwards when fromNiceGrid is true.
        onBackPressed();

        if (fromNiceGrid) {
            new LoadingDialog(this).show();

            Intent intent = new Intent(this, PhotoEditorActivity.class);

            intent.putExtra("EXTRA_FROM_NICE_GRID_SOURCE", true);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // If the normal back handling or the transition throws, the activity is finished directly
        // instead.
        try {
            super.onBackPressed();
            overridePendingTransition(android.R.anim.fade_in, R.anim.zoom_out);
        } catch (Exception ignored) {
            finish();
        }
    }

    /**
     * The button argument is not read; the gesture listener calls this with null.
     */
    public void onChoiceGrid(Button bt) {
        AdManager.getInstance().showInterstitial(this, new NiceGirdConfirmListener(this));
    }

    @Override
    @TargetApi(16)
    public void onClick(View view) {
        // Highlights are cleared before the new one is drawn. The tag read here is the path that
        // onCreate stored on each thumbnail.
        clearSelectionBackgrounds();
        selectedPath = view.getTag().toString();
        ImageLoader.with(this).load(selectedPath).into(ivBackground);

        if (sdkVersion < 16) {
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_while_2));
        } else {
            view.setBackground(getResources().getDrawable(R.drawable.border_while_2));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nice_grid_selection);
        fromNiceGrid = getIntent().getBooleanExtra("EXTRA_FROM_NICE_GRID", false);
        ButterKnife.bind(this);
        AdManager.getInstance().loadInterstitial(this);
        gestureDetector = new GestureDetector(this, new GestureListener());

        pager.setOnTouchListener(new EditorTouchListener(this));
        photoViews = new ArrayList();
        sdkVersion = Build.VERSION.SDK_INT;

        // Reuse the cached top height once it has been computed
        if (EditorState.getInstance().fixedHeight > 10) {
            rlTop.getLayoutParams().height = EditorState.getInstance().fixedHeight;
        } else {
            // A cached value of 10 or less counts as not yet computed, so the height is computed,
            // stored in EditorState for later screens, and applied here.
            EditorState.getInstance().fixedHeight = EditorState.getInstance().getFixedHeight(this);

            rlTop.getLayoutParams().height = EditorState.getInstance().getFixedHeight(this);
        }

        gridItems = new ArrayList<>();
        // Twelve pages with second arguments 0 to 11, matching the pager positions used by
        // confirmSelection.
        gridItems.add(new GridData(-1, 0));
        gridItems.add(new GridData(-1, 1));
        gridItems.add(new GridData(-1, 2));
        gridItems.add(new GridData(-1, 3));
        gridItems.add(new GridData(-1, 4));
        gridItems.add(new GridData(-1, 5));
        gridItems.add(new GridData(-1, 6));
        gridItems.add(new GridData(-1, 7));
        gridItems.add(new GridData(-1, 8));
        gridItems.add(new GridData(-1, 9));
        gridItems.add(new GridData(-1, 10));
        gridItems.add(new GridData(-1, 11));
        pager.setAdapter(new NiceGridPagerAdapter(this, gridItems));
        pager.setPageTransformer(true, new StackPageTransformer());
        indicator.setViewPager(pager);
        // At least one photo path is required: both photoPaths.get(0) and photoViews.get(0) below
        // depend on it.
        photoPaths = FileLister.listPhotoAssets(this);

        ImageLoader.with(this).load(photoPaths.get(0)).into(ivBackground);

        // One size serves as width and height for both each container and its image, so the
        // thumbnails are square.
        int size = DimensionUtils.dpToPx(this, 80.0f);

        for (int i = 0; i < photoPaths.size(); i++) {
            ViewGroup.LayoutParams params;

            LinearLayout llPhoto = new LinearLayout(this);

            params = new ViewGroup.LayoutParams(size, size);
            llPhoto.setLayoutParams(params);

            ImageView ivSmartImage = new ImageView(this);

            params = new ViewGroup.LayoutParams(size, size);
            ivSmartImage.setLayoutParams(params);
            ivSmartImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ivSmartImage.setBackgroundResource(R.mipmap.bg_empty);
            ImageLoader.with(this).load(photoPaths.get(i)).into(ivSmartImage);

            // The tag carries the path so that onClick can get it back with toString.
            llPhoto.setTag(photoPaths.get(i));
            llPhoto.addView(ivSmartImage);
            llPhotos.addView(llPhoto);
            photoViews.add(llPhoto);
            llPhoto.setOnClickListener(this);
        }

        // Clicking the first thumbnail through onClick highlights it, sets selectedPath and loads
        // it into ivBackground before the user does anything.
        photoViews.get(0).performClick();
    }

    class GestureListener extends GestureDetector.SimpleOnGestureListener {

        public GestureListener() {
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // A confirmed single tap takes the same path as the confirm button, passing null
            // because no button is involved.
            SelectionNiceGirdActivity.this.onChoiceGrid(null);
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return super.onSingleTapUp(e);
        }
    }
}
