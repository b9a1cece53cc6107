/*
 * Abstract base for the photo editor screen, holding the bound views, tool panels and selection
 * state that subclasses and helper listeners read and write. A photo reaches the grid in one of
 * two ways. A path callback puts it straight into the grid adapter. A URI left in the shared
 * EditorState is consumed by loadPendingPhoto and decoded on a background task into the cell whose
 * index openPhotoSelection recorded earlier. Aspect-ratio choices size the photo frame from the
 * screen width, cap it to the free area and publish the result to EditorState. Tool switches are
 * not applied immediately; they are posted to the background tool's root view as a
 * ToolVisibilityRunnable carrying a tag string.
 */
package com.briledor.photolabphotoeditor.activities;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobeta.android.dslv.DragSortListView;
import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.views.SmartImageView;
import com.photoview.PhotoView;

import java.io.IOException;
import java.util.List;

import unnamed.BackgroundTool;
import unnamed.SampledBitmapDecoder;
import unnamed.BlendController;
import unnamed.ColorTool;
import unnamed.DimensionUtils;
import unnamed.EditorState;
import unnamed.AspectRatio;
import unnamed.GridClickListener;
import unnamed.GridLayoutView;
import unnamed.ImageLoader;
import unnamed.ImageProcessor;
import unnamed.ImageStripView;
import unnamed.Layer;
import unnamed.LayerListAdapter;
import unnamed.LoadingDialog;
import unnamed.Navigator;
import unnamed.OverlayTool;
import unnamed.SubToolPanel;
import unnamed.ActivityClickListener;
import unnamed.TipType;
import unnamed.Toaster;
import unnamed.ToolVisibilityRunnable;
import unnamed.TouchListener;

public abstract class PhotoEditorExtentActivity extends Activity
        implements BackgroundTool.Listener, LayerListAdapter.Callback {

    public boolean isFrameReady;

    public GridLayoutView photoAdapter;

    public Activity activity;

    public ColorTool overlayPanel;

    public View currentView;

    public ImageView ivSelectedPhoto;

    public BackgroundTool uiHelper;

    public SubToolPanel bitmapLoader;

    public LayoutInflater inflater;

    public BlendController toolbarHelper;

    public List<Layer> layers;

    public LayerListAdapter colorPicker;

    public OverlayTool layerToolPanel;

    public boolean isToolsVisible;

    public boolean isSelectionOpen;

    public boolean isPhotoLoaded;

    public Uri photoUri;

    public String photoPath;

    public LoadingDialog progressDialog;

    /**
     * Starts as red and is replaced by each onColorSelected call.
     */
    public int overlayColor = Color.RED;

    /**
     * Set to GRID_PHOTO when a grid cell opens the photo picker; no shown code resets it.
     */
    public SelectionMode currentMode = SelectionMode.NONE;

    /**
     * Grid cell index read from the tapped view's tag; LoadPhotoTask writes its bitmap into this
     * cell when it finishes, so the value at completion time is the one used.
     */
    public int selectedIndex;

    /**
     * Only written, by onIndexSelected; nothing in this class reads it.
     */
    public int pendingIndex;

    public boolean isDirty;


    public ImageView ivBackgroundImage;

    public PhotoView ivFrame;

    public ImageView ivOverlay;

    public LinearLayout llAds;

    public LinearLayout llHideView;

    public LinearLayout llLayers;

    public LinearLayout llSubToolContain;

    public LinearLayout llToolBackgroundImage;

    public LinearLayout llToolLayers;

    public LinearLayout llToolOverlay;

    public LinearLayout llTools;

    public RelativeLayout rlLayer;

    public RelativeLayout rlPhotoFrame;

    public RelativeLayout rlScreen;

    public RelativeLayout rlTipContent;

    public DragSortListView dragSortListView;

    public HorizontalScrollView scrollMainTools;

    public ImageStripView layerBackgroundPanel;

    public TextView tvStatusRatio;

    /** The height-over-width ratio the canvas was last given (0 until one is). */
    public float frameRatio;

    public View vNoneToolScreen;

    /**
     * Attached to every grid item by bindGridItemListeners; the touch listener goes on each item's
     * inner image.
     */
    public View.OnClickListener gridClickListener = new GridClickListener(this);

    public SmartImageView.OnCustomTouchListener touchListener = new TouchListener(this);

    // Loads the photo handed over through the editor state into the selected grid cell.
    public void loadPendingPhoto() {
        // The URI is cleared as soon as it is read, so a second call does not load the same photo
        // again.
        if (EditorState.getInstance().imageUri != null) {
            this.photoUri = EditorState.getInstance().imageUri;
            EditorState.getInstance().imageUri = null;
            try {
                // The thread pool executor lets this decode run without waiting behind other
                // AsyncTasks on the default serial executor.
                new LoadPhotoTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } catch (Exception e) {
                // Catches failures while building or starting the task, including the path lookup
                // in the task's constructor.
                Toaster.show(getApplicationContext(), R.string.error_img_not_found);
            }
        }
    }


    @Override
    public void onIndexSelected(int index) {
        this.pendingIndex = index;
    }

    public void openPhotoSelection(View view, boolean isPlus) {
        this.currentMode = SelectionMode.GRID_PHOTO;
        // The tag must be an Integer; bindGridItemListeners sets these tags, and a view without
        // one makes this line throw.
        this.selectedIndex = (Integer) view.getTag();

        Navigator.open(this, isPlus ? new Intent(this, SelectionPhotoPlusActivity.class) : new Intent(this, SelectionPhotoActivity.class));
    }

    public Bitmap loadBitmap(Uri uri) throws IOException {
        // Full-resolution decode through the content resolver; a failure here makes LoadPhotoTask
        // fall back to a sampled decode.
        ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(uri, "r");
        Bitmap bmp = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor());
        pfd.close();
        return bmp;
    }


    @Override
    public void onImagePathSelected(String path) {
        // Before its first image, the grid is initialized with 0 through the same call that
        // onColorSelected makes with the chosen color.
        if (!this.photoAdapter.isInitialized) {
            this.photoAdapter.initialize(0);
        }
        this.photoAdapter.setImage(path, ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * Ratios are passed as height over width. With R4_3 on a 1080-pixel-wide screen, the frame
     * asks for 810 pixels of height. Any other ratio returns early, with no resize and no
     * relayout.
     */
    public void applyFrameRatio(AspectRatio ratio) {
        switch (ratio) {
            case R4_3:
                adjustFrameSize(3.0f / 4.0f);
                this.tvStatusRatio.setText("4 : 3");
                break;
            case R1_1:
                adjustFrameSize(1.0f);
                this.tvStatusRatio.setText("1 : 1");
                break;
            case R3_4:
                adjustFrameSize(4.0f / 3.0f);
                this.tvStatusRatio.setText("3 : 4");
                break;
            default:
                return;
        }
        refreshLayout(this.rlPhotoFrame);
    }

    /**
     * Returns the first layer flagged selected, or null when none is flagged or the list is empty.
     */
    public Layer getSelectedLayer() {
        for (int i = 0; i < this.layers.size(); i++) {
            if (this.layers.get(i).selected) {
                return this.layers.get(i);
            }
        }
        return null;
    }

    @Override
    public void resetPhoto() {
        // Schedules an empty tag, the same value loadSelectedTag falls back to.
        scheduleLoad("");
    }

    @SuppressLint("WrongConstant")
    public void showTip(TipType tip) {
        this.rlTipContent.setVisibility(View.VISIBLE);

        View contentView = null;
        // Only TIP_LAYERS produces content. Any other tip leaves contentView null, so the
        // container that was just shown is hidden again below.
        switch (tip) {
            case TIP_LAYERS:
                contentView = this.inflater.inflate(R.layout.tip_layer_help, null);
                this.scrollMainTools.smoothScrollTo(0, 0);
                break;
        }

        if (contentView != null) {
            // -1 is MATCH_PARENT, so the tip fills the container in both directions.
            contentView.setLayoutParams(new ActionBar.LayoutParams(-1, -1));
            contentView.setOnClickListener(new ActivityClickListener(this));
            this.rlTipContent.addView(contentView);
        } else {
            hideTip();
        }
    }


    @Override
    public void onChangedView(View view) {
        currentView = view;
        loadSelectedTag();
    }

    @Override
    public void onColorSelected(int color) {
        overlayColor = color;
        if (!photoAdapter.isInitialized) {
            photoAdapter.setImage(null, ImageView.ScaleType.CENTER_CROP);
        }
        photoAdapter.initialize(color);
    }

    public void loadSelectedTag() {
        try {
            // A missing current view or tag throws, and the fallback schedules the empty tag
            // instead.
            scheduleLoad(currentView.getTag().toString());
        } catch (Exception e) {
            scheduleLoad("");
        }
    }

    @SuppressLint("WrongConstant")
    public void adjustFrameSize(float ratio) {
        this.frameRatio = ratio;
        this.llAds.setVisibility(View.VISIBLE);
        // Sizing is skipped entirely when the configuration reports an undefined orientation.
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_UNDEFINED) {
            int contentWidth = DimensionUtils.getScreenWidth(this);
            // This is the same params object fetched on the next line, so width and height both
            // apply to rlPhotoFrame.
            this.rlPhotoFrame.getLayoutParams().width = contentWidth;
            ViewGroup.LayoutParams params = this.rlPhotoFrame.getLayoutParams();
            int availableHeight = (int) (contentWidth * ratio);
            // Height is capped to the measured free area. For example, 1080 × 4/3 = 1440 becomes
            // 1200 when vNoneToolScreen is 1200 pixels tall.
            if (availableHeight > this.vNoneToolScreen.getHeight()) {
                availableHeight = this.vNoneToolScreen.getHeight();
            }
            params.height = availableHeight;
            // Other code can read the final frame size from EditorState after this call.
            EditorState.getInstance().fixedWidth = contentWidth;
            EditorState.getInstance().fixedHeight = rlPhotoFrame.getLayoutParams().height;
            // If the ads strip and the frame together exceed the free height, the ads are hidden
            // (1200 free, 1200 frame, 100 ads → hidden).
            if (this.vNoneToolScreen.getHeight() < this.llAds.getHeight() + rlPhotoFrame.getLayoutParams().height) {
                this.llAds.setVisibility(View.GONE);
            }
        }
    }

    public void scheduleLoad(String tag) {
        // Posting queues the tool change on the UI thread's message queue, so it runs after the
        // current work instead of inside the caller.
        this.uiHelper.rootView.post(new ToolVisibilityRunnable(this, tag));
    }

    @SuppressLint("WrongConstant")
    public void resetToolHighlights() {
        // Hides the layer list and the background panel, clears the highlight on all three tool
        // buttons, and deactivates the overlay panel.
        this.llLayers.setVisibility(View.GONE);
        this.llToolLayers.setBackgroundColor(Color.TRANSPARENT);
        this.layerBackgroundPanel.rootView.setVisibility(View.GONE);
        this.llToolBackgroundImage.setBackgroundColor(Color.TRANSPARENT);
        this.layerToolPanel.setActive(false);
        this.llToolOverlay.setBackgroundColor(Color.TRANSPARENT);
    }

    public void bindGridItemListeners() {
        // Each item and its inner image are tagged with their position, which openPhotoSelection
        // and the touch handling read back as Integers.
        for (int i = 0; i < this.photoAdapter.gridItems.size(); i++) {
            this.photoAdapter.gridItems.get(i).setTag(Integer.valueOf(i));
            this.photoAdapter.gridItems.get(i).smartImage.setTag(Integer.valueOf(i));
            this.photoAdapter.gridItems.get(i).smartImage.setOnCustomTouch(this.touchListener);
            photoAdapter.gridItems.get(i).setOnClickListener(gridClickListener);
        }
    }

    /**
     * Recurses through ViewGroups and only touches leaf views; the groups themselves are neither
     * relaid out nor invalidated, and an empty group does nothing.
     */
    public void refreshLayout(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                refreshLayout(((ViewGroup) view).getChildAt(i));
            }
            return;
        }
        view.requestLayout();
        view.invalidate();
    }

    @SuppressLint("WrongConstant")
    public void hideTip() {
        // Removing the old content keeps the next showTip from stacking on top of it.
        this.rlTipContent.removeAllViews();
        this.rlTipContent.setVisibility(View.GONE);
    }

    public enum SelectionMode {
        NONE,
        CHOOSE_PHOTO,
        CHOOSE_PHOTO_PLUS,
        CHOOSE_FRAME,
        CHOOSE_GRID,
        CHOOSE_NICE_GRID,
        GRID_PHOTO,
        CHOOSE_STICKER,
        PHOTO_EFFECT_OUTSIDE
    }

    /**
     * The constructor runs on the caller's thread and resolves the file path. onPreExecute shows a
     * cancellable dialog, doInBackground decodes the photo, and onPostExecute places the result
     * into the selected cell.
     */
    private class LoadPhotoTask extends AsyncTask<Void, Void, Bitmap>
            implements DialogInterface.OnCancelListener {

        public ImageProcessor processor = new ImageProcessor();
        public DisplayMetrics displayMetrics;

        public LoadPhotoTask() {
            PhotoEditorExtentActivity.this.photoPath = ImageLoader.getPath(getApplicationContext(), PhotoEditorExtentActivity.this.photoUri);
            // The screen size is captured here to bound the sampled fallback decode.
            this.displayMetrics = PhotoEditorExtentActivity.this.getResources().getDisplayMetrics();
        }

        @Override
        public Bitmap doInBackground(Void... params) {
            try {
                // A full decode is tried first; any failure, including OutOfMemoryError, falls
                // back to a decode sampled down to screen size.
                return PhotoEditorExtentActivity.this.loadBitmap(PhotoEditorExtentActivity.this.photoUri);
            } catch (Exception | OutOfMemoryError e) {
                try {
                    // The sampled decode is bounded by the screen's pixel width and height; if it
                    // also fails, the result is null.
                    return SampledBitmapDecoder.decodeSampled(PhotoEditorExtentActivity.this, PhotoEditorExtentActivity.this.photoUri, this.displayMetrics.widthPixels, this.displayMetrics.heightPixels);
                } catch (Exception e2) {
                    return null;
                }
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            PhotoEditorExtentActivity.this.progressDialog.showLoading(true);
            PhotoEditorExtentActivity.this.progressDialog.setOnCancelListener(this);
        }

        @Override
        public void onPostExecute(Bitmap result) {
            // A null result from two failed decodes is still passed to the cell.
            PhotoEditorExtentActivity.this.photoAdapter.gridItems.get(PhotoEditorExtentActivity.this.selectedIndex).setBitmap(result);
            PhotoEditorExtentActivity.this.progressDialog.dismiss();
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            // Cancelling the dialog cancels the task, so AsyncTask calls onCancelled instead of
            // onPostExecute and the cell is left unchanged.
            cancel(true);
        }
    }


}
