/*
 * Runs the photo editor screen: a stack of full-size layer views in rlLayer, mirrored by the
 * layers list that colorPicker shows in a drag-sort list. Tool clicks set currentMode and then
 * open a picker screen or a dialog, often through InterstitialManager with a callback. When the
 * screen resumes, onResume dispatches on currentMode to a loadPending method, which reads and
 * clears one field of the shared EditorState singleton, and then resets the mode to NONE. Loaded
 * bitmaps become views in addBitmapLayer, and LayerLoadTask turns a view into a selected list
 * entry with a thumbnail. setupViews must run before any of this, because it creates layers, the
 * adapter and the tool panels.
 */
package com.briledor.photolabphotoeditor.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.mobeta.android.dslv.DragSortListView;
import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.views.SmartImageView;

import java.util.ArrayList;

import unnamed.BackgroundTool;
import unnamed.BlendCallbackListener;
import unnamed.BlendController;
import unnamed.ColorPickerDialog;
import unnamed.ColorTool;
import unnamed.DialogBuilder;
import unnamed.DialogGravity;
import unnamed.DropListener;
import unnamed.EditorState;
import unnamed.LayerFloatViewManager;
import unnamed.FrameLoadCallback;
import unnamed.FrameSelectCallback;
import unnamed.GridData;
import unnamed.GridLayerLayoutListener;
import unnamed.GridLayoutView;
import unnamed.GridSelectCallback;
import unnamed.ImageLoadTask;
import unnamed.ImageLoader;
import unnamed.ImageStripView;
import unnamed.InterstitialManager;
import unnamed.ItemClickListener;
import unnamed.Layer;
import unnamed.Layer.LayerType;
import unnamed.LayerListAdapter;
import unnamed.LayerOptions;
import unnamed.LoadingDialog;
import unnamed.Navigator;
import unnamed.NiceGirlRunnable;
import unnamed.GalleryOpener;
import unnamed.NoneToolLayoutListener;
import unnamed.OverlayTool;
import unnamed.OverlayToolListener;
import unnamed.PhotoLayoutChangeListener;
import unnamed.PhotoEditorCallback;
import unnamed.PrefsHelper;
import unnamed.AspectRatioSelectListener;
import unnamed.SaveCallback;
import unnamed.EditorImageCallback;
import unnamed.StickerSelectCallback;
import unnamed.SubToolPanel;
import unnamed.TipType;
import unnamed.Toaster;
import unnamed.LayoutCenteringListener;
import unnamed.AddTextCallback;
import unnamed.ColorPickedCallback;
import unnamed.BitmapLoadCallback;

public class PhotoEditorActivity extends PhotoEditorExtentActivity {
    /**
     * Set by every addBitmapLayer call: for a photo layer it holds the first FRAME layer found,
     * and otherwise it is null, including when no frame exists.
     */
    public Layer frameLayer = null;

    /** Opened to edit a picked or shared photo (EXTRA_FROM_PHOTO or ACTION_SEND). */
    public boolean isFromPhoto;

    /**
     * Passed to the BlendController created in setupViews. As a field initializer it already
     * exists before onCreate runs.
     */
    public BlendController.Callback blendCallback = new BlendCallbackListener(this);

    /**
     * Turns a newly added layer view into an entry of layers; execute it with that view as its
     * only parameter. An index of -1 appends the entry, and a non-negative index inserts it at
     * that position. options is stored on the layer as given and may be null.
     */
    public class LayerLoadTask extends AsyncTask<View, Void, Void> {
        public Bitmap bitmap;
        public LayerType type;
        public int index;
        public LayerOptions options;

        public LayerLoadTask(Bitmap bitmap, LayerType type) {
            this.bitmap = bitmap;
            this.type = type;
            index = -1;
            this.options = null;
        }

        public LayerLoadTask(Bitmap bitmap, LayerType type, int index) {
            this.bitmap = bitmap;
            this.type = type;
            this.index = index;
            this.options = null;
        }

        public LayerLoadTask(Bitmap bitmap, LayerType type, LayerOptions options) {
            this.bitmap = bitmap;
            this.type = type;
            index = -1;
            this.options = options;
        }

        private Bitmap thumbnail;
        private View view;

        /**
         * Builds the thumbnail off the UI thread. layers, currentView and photoUri are written
         * in onPostExecute on the UI thread.
         */
        @Override
        public Void doInBackground(View... params) {
            view = params[0];
            // Scales to a fixed width of 300 and keeps the aspect ratio: a 1200x900 bitmap gives a
            // height of 300*900/1200 = 225. The multiplication happens before the integer
            // division, so the ratio is not truncated to 0.
            thumbnail = Bitmap.createScaledBitmap(bitmap, 300, 300 * bitmap.getHeight() / bitmap.getWidth(),
                    true);
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            int i;
            // Keeps a single selection: every existing entry is cleared before the new layer is
            // marked selected.
            for (i = 0; i < layers.size(); i++) {
                layers.get(i).selected = false;
            }

            Layer newLayer = new Layer();
            newLayer.view = view;
            newLayer.selected = true;
            // loadSelectedTag works on currentView; it runs here and again below, after the view
            // gets its type tag.
            currentView = view;
            loadSelectedTag();

            newLayer.bitmap = thumbnail;
            // The layer takes the activity's current photoPath, which loadPendingImage sets before
            // the image loads; photoUri is consumed here.
            newLayer.path = photoPath;
            newLayer.type = type;
            photoUri = null;

            newLayer.options = options;

            if (index >= 0) {
                layers.add(index, newLayer);
            } else {
                layers.add(newLayer);
            }
            colorPicker.notifyDataSetChanged();
            currentView.setTag(type.toString());
            loadSelectedTag();
            // The layers tip appears when the list first reaches exactly two entries and
            // PREF_TIP_LAYERS is still true; the flag is then written false, so the tip is shown
            // once.
            if (layers.size() == 2) {
                boolean isShow = PrefsHelper.getBoolean2(getApplicationContext(), "PREF_TIP_LAYERS", true);
                if (isShow) {
                    showTip(TipType.TIP_LAYERS);
                    PrefsHelper.putBoolean(getApplicationContext(), "PREF_TIP_LAYERS", false);
                }
            }
        }
    }

    public void addBitmapLayer(final Bitmap bitmap, LayerType type) {
        addBitmapLayer(bitmap, type, null);
    }

    /**
     * Builds a full-size SmartImageView for bitmap and stacks it in rlLayer; a null bitmap only
     * shows a not-found toast. The pending outputUri in EditorState is attached to the view and
     * cleared, so the next layer does not reuse it. On success ivSelectedPhoto points at the new
     * view.
     */
    public void addBitmapLayer(final Bitmap bitmap, LayerType type, LayerOptions options) {
        if (bitmap == null) {
            Toaster.show(getApplicationContext(), R.string.error_img_not_found);
            return;
        }
        try {
            final SmartImageView newLayout = new SmartImageView(this);
            newLayout.setImageUri(EditorState.getInstance().outputUri);
            EditorState.getInstance().outputUri = null;
            newLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            newLayout.setScaleType(ImageView.ScaleType.MATRIX);
            newLayout.setClickable(true);
            newLayout.setImageBitmap(bitmap);
            frameLayer = null;
            if (type == LayerType.PHOTO) {
                // photos go below an existing frame layer
                frameLayer = Layer.findFirst(LayerType.FRAME, layers);
                if (frameLayer != null) {
                    // The frame's position in layers is used as the child index in rlLayer, so the
                    // list order and the child order must match. The frame view is then made
                    // unclickable and disabled, so it stops taking clicks above the photo.
                    rlLayer.addView(newLayout, layers.indexOf(frameLayer));
                    frameLayer.view.setClickable(false);
                    frameLayer.view.setEnabled(false);
                } else {
                    rlLayer.addView(newLayout);
                }
            } else {
                rlLayer.addView(newLayout);
            }
            // Both listeners get the new view and its bitmap; only the layout-change listener gets
            // type and options.
            newLayout.addOnLayoutChangeListener(new PhotoLayoutChangeListener(this, newLayout, type, bitmap, options));
            ViewTreeObserver observer = newLayout.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new LayoutCenteringListener(this, newLayout, bitmap));
            ivSelectedPhoto = newLayout;
        } catch (Exception e) {
            Toaster.show(getApplicationContext(), R.string.error_img_not_found);
        }
        // Reached after both the normal path and the exception path, so the loading dialog closes
        // either way.
        progressDialog.dismiss();
    }


    @SuppressLint("NewApi")
    public void clearSelections() {
        for (int i = 0; i < colorPicker.getCount(); i++) {
            (layers.get(i)).selected = false;
        }
    }

    @SuppressWarnings("ResourceType")
    public final void setupViews() {
        progressDialog = new LoadingDialog(this);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        toolbarHelper = new BlendController(this, blendCallback);
        // Starting value of pendingIndex, which loadPendingGrid passes to the seek bar and the
        // grid view.
        pendingIndex = 3;

        //-------------- NONE LAYOUT CHANGE ------------//
        vNoneToolScreen.addOnLayoutChangeListener(new NoneToolLayoutListener(this));

        //------------- OVERLAY TOOL --------------//
        layerToolPanel = new OverlayTool(this, overlayListener);
        llHideView.addView(layerToolPanel.getView());

        //------------ BACKGROUND TOOL ------------//
        layerBackgroundPanel = new ImageStripView(this, true, ivBackgroundImage);
        llHideView.addView(layerBackgroundPanel.rootView);
        uiHelper = new BackgroundTool(this, this);
        uiHelper.rootView.setVisibility(View.GONE);
        llSubToolContain.addView(uiHelper.rootView);

        bitmapLoader = new SubToolPanel(this);
        bitmapLoader.rootView.setVisibility(View.GONE);
        llSubToolContain.addView(bitmapLoader.rootView);

        overlayPanel = new ColorTool(this);
        overlayPanel.panelView.setVisibility(View.GONE);
        llSubToolContain.addView(overlayPanel.panelView);

        llSubToolContain.setVisibility(View.GONE);

        LayerFloatViewManager viewManager = new LayerFloatViewManager(dragSortListView);
        viewManager.setFloatAlpha(0);
        dragSortListView.setFloatViewManager(viewManager);

        // layers backs colorPicker; both are created new here, so earlier entries are dropped.
        layers = new ArrayList<>();
        colorPicker = new LayerListAdapter(this, R.layout.item_layer, layers, this);
        dragSortListView.setAdapter(colorPicker);
        dragSortListView.setDropListener(dropListener);
        dragSortListView.setOnItemClickListener(itemClickListener);
        ivFrame.setEnabled(false);
        ivOverlay.setEnabled(false);
    }

    //-----------------------------------------------//
    //-------------------- ONCLICK ------------------//
    //-----------------------------------------------//

    public OverlayTool.Listener overlayListener = new OverlayToolListener(this);

    /**
     * The mode is set before leaving, so that onResume loads the chosen frame through
     * loadPendingFrame. FrameSelectCallback is handed to InterstitialManager as the next step.
     */
    public void onFrameClick() {
        resetToolHighlights();
        currentMode = SelectionMode.CHOOSE_FRAME;
        InterstitialManager.getInstance().show(this, new FrameSelectCallback(this));
    }

    public void onBGColorClick() {
        resetToolHighlights();
        // Prompt user to select background color
        int currentColor;
        // The picker starts from the current background when that is a plain color. Any other
        // drawable, or none, falls back to a fixed default color value.
        Drawable background = rlScreen.getBackground();
        if (background instanceof ColorDrawable) {
            currentColor = ((ColorDrawable) background).getColor();
        } else {
            currentColor = -769226;
        }
        new ColorPickerDialog(this, currentColor, new ColorPickedCallback(this)).show();
    }

    /**
     * Toggles the background image strip; the highlights of other tools are reset only when the
     * strip opens.
     */
    public void onBackgroundImageClick() {
        if (layerBackgroundPanel.rootView.getVisibility() == View.GONE) {
            resetToolHighlights();
            layerBackgroundPanel.setShown(true);
            llToolBackgroundImage.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
        } else {
            layerBackgroundPanel.setShown(false);
            llToolBackgroundImage.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Both grid modes end in loadPendingGrid when the screen resumes.
     */
    public void onGirdClick() {
        resetToolHighlights();
        currentMode = SelectionMode.CHOOSE_GRID;
        InterstitialManager.getInstance().show(this, new GridSelectCallback(this));
    }

    public void onNiceGirdClick() {
        resetToolHighlights();
        currentMode = SelectionMode.CHOOSE_NICE_GRID;
        InterstitialManager.getInstance().show(this, new GalleryOpener(this));
    }

    public void onPhotoPlusClick() {
        resetToolHighlights();
        currentMode = SelectionMode.CHOOSE_PHOTO_PLUS;
        Navigator.navigate(this, new Intent(this, SelectionPhotoPlusActivity.class));
        // Clears the stale URI after starting the picker. onResume in CHOOSE_PHOTO_PLUS mode then
        // fills it from the picked URI.
        EditorState.getInstance().outputUri = null;
    }

    /**
     * Toggles the layer list; opening is refused with a toast while rlLayer holds no views.
     */
    public void onLayerClick() {
        if (llLayers.getVisibility() != View.GONE) {
            llLayers.setVisibility(View.GONE);
            llToolLayers.setBackgroundColor(Color.TRANSPARENT);
        } else {
            if (rlLayer.getChildCount() <= 0) {
                Toaster.show(this, getString(R.string.notification_no_layer_available));
                return;
            }
            resetToolHighlights();
            llLayers.setVisibility(View.VISIBLE);
            llToolLayers.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
        }
    }

    /**
     * CHOOSE_PHOTO has no case in onResume. The picked image arrives as EditorState.imageUri and
     * is loaded by loadPendingImage, which runs on every resume.
     */
    public void onPhotoClick() {
        resetToolHighlights();
        currentMode = SelectionMode.CHOOSE_PHOTO;
        Navigator.navigate(this, new Intent(this, SelectionPhotoActivity.class));
        EditorState.getInstance().outputUri = null;
    }

    /**
     * Save and add-text set no mode; only the callback passed to InterstitialManager carries the
     * action on.
     */
    public void onSaveToolClick() {
        resetToolHighlights();
        InterstitialManager.getInstance().show(this, new SaveCallback(this));
    }

    public void onAddTextClick() {
        resetToolHighlights();
        InterstitialManager.getInstance().show(this, new AddTextCallback(this));
    }

    public void onStickerClick() {
        resetToolHighlights();
        currentMode = SelectionMode.CHOOSE_STICKER;
        InterstitialManager.getInstance().show(this, new StickerSelectCallback(this));
    }

    /**
     * Same toggle pattern as the background image strip, applied to the overlay panel.
     */
    public void onOverlayClick() {
        if (layerToolPanel.getView().getVisibility() == View.GONE) {
            resetToolHighlights();
            layerToolPanel.setShown(true);
            llToolOverlay.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
        } else {
            layerToolPanel.setShown(false);
            llToolOverlay.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called here; back handling is left entirely to the
        // BlendController.
        toolbarHelper.handleBack();
    }

    public void onRatioClick() {
        resetToolHighlights();
        DialogBuilder.Builder dlBuilder = new DialogBuilder.Builder(this);
        dlBuilder.setTitle("Photo Size".toUpperCase());
        // The order of these ratio labels is the item order that AspectRatioSelectListener receives.
        dlBuilder.setItems(new String[]{"3 : 4", "1 : 1", "4 : 3"});
        dlBuilder.setGravity(DialogGravity.CENTER);

        dlBuilder.setItemClickListener(new AspectRatioSelectListener(this));

        dlBuilder.show();
    }

    /**
     * Consumes EditorState.selectedItem, which is cleared even when null, and builds a grid layer
     * from it in place of any grid layer already present. The grid is wrapped in a full-size
     * horizontal LinearLayout tagged GRID and added on top of rlLayer, and scheduleLoad receives
     * the same tag.
     */
    public final void loadPendingGrid() {
        GridData data = EditorState.getInstance().selectedItem;
        EditorState.getInstance().selectedItem = null;
        if (data != null) {
            // replace any existing grid layer
            Layer gridLayer = Layer.findFirst(LayerType.GRID, layers);
            if (gridLayer != null) {
                ((ViewGroup) gridLayer.view.getParent()).removeView(gridLayer.view);
                try {
                    // A recycling failure is ignored, so the entry is still removed from layers.
                    gridLayer.bitmap.recycle();
                } catch (Exception ignored) {
                }
                layers.remove(gridLayer);
                // If the removed grid was selected, selection moves to the last remaining layer,
                // and with no layers left nothing is selected. The adapter is refreshed only in
                // this case.
                if (gridLayer.selected) {
                    if (layers.size() > 0) {
                        layers.get(layers.size() - 1).selected = true;
                    }
                    colorPicker.notifyDataSetChanged();
                }
            }

            // A value of 0 becomes 1, and any other value, such as the initial 3, is kept; the
            // seek bar is set to match.
            pendingIndex = pendingIndex == 0 ? 1 : pendingIndex;
            uiHelper.seekBar.setProgress(pendingIndex);
            photoAdapter = new GridLayoutView(this, data.photos, data.count, pendingIndex, overlayColor);
            String path = data.backgroundPath;
            // The background image is set only for a non-null, non-empty path, and hasBackground
            // is set only here.
            if (path != null && path.length() > 0) {
                photoAdapter.setBackgroundImage(data.backgroundPath, ImageView.ScaleType.CENTER_CROP);
                photoAdapter.hasBackground = true;
            }

            LinearLayout itemGridView = new LinearLayout(this);
            itemGridView.setLayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    )
            );

            itemGridView.setOrientation(LinearLayout.HORIZONTAL);
            itemGridView.setTag(LayerType.GRID.toString());
            rlLayer.addView(itemGridView);
            itemGridView.addView(photoAdapter.view);
            rlLayer.invalidate();
            itemGridView.addOnLayoutChangeListener(new GridLayerLayoutListener(this, itemGridView));
            scheduleLoad(LayerType.GRID.toString());
        }
    }

    public DragSortListView.DropListener dropListener = new DropListener(this);

    public AdapterView.OnItemClickListener itemClickListener = new ItemClickListener(this);

    @Override
    @SuppressWarnings("ResourceType")
    public void onCreate(Bundle savedInstanceState) {
        // activity refers to this instance; loadPendingSticker passes it to ImageLoadTask.
        activity = this;
        // requestWindowFeature must precede setContentView, so the window features and flags are
        // set before super.onCreate and before the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_editor);
        ButterKnife.bind(this);

        InterstitialManager.getInstance().preload(this);
        InterstitialManager.getInstance().loadBanner(this, (LinearLayout) findViewById(R.id.banner_container));

        isFromPhoto = getIntent().getBooleanExtra("EXTRA_FROM_PHOTO", false);

        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        // A shared image (ACTION_SEND with an image MIME type and a non-null EXTRA_STREAM) is
        // stored as EditorState.imageUri and handled like EXTRA_FROM_PHOTO, so onResume loads it
        // through loadPendingImage.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if (type.startsWith("image/")) {
                Uri imageUri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
                if (imageUri != null) {
                    EditorState.getInstance().imageUri = imageUri;
                    isFromPhoto = true;
                }
            }
        }

        isFrameReady = getIntent().getBooleanExtra("EXTRA_FROM_FRAME", false);
        isSelectionOpen = getIntent().getBooleanExtra("EXTRA_FROM_NICE_GRID", false);
        isPhotoLoaded = getIntent().getBooleanExtra("EXTRA_FROM_GRID_SOURCE", false);
        isToolsVisible = getIntent().getBooleanExtra("EXTRA_FROM_NICE_GRID_SOURCE", false);

        // Runs before onResume, whose loaders use layers, colorPicker and uiHelper.
        setupViews();

        // The first true flag wins, in the order photo, frame, grid source, nice grid source.
        // EXTRA_FROM_NICE_GRID sets no mode and instead posts NiceGirlRunnable after 700 ms.
        if (isFromPhoto)
            currentMode = SelectionMode.CHOOSE_PHOTO;
        else if (isFrameReady)
            currentMode = SelectionMode.CHOOSE_FRAME;
        else if (isPhotoLoaded)
            currentMode = SelectionMode.CHOOSE_GRID;
        else if (isToolsVisible)
            currentMode = SelectionMode.CHOOSE_NICE_GRID;
        else if (isSelectionOpen) {
            new Handler().postDelayed(new NiceGirlRunnable(this), 700);
        }

        resetToolHighlights();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The mode set before leaving the screen picks the loader for what the other screen left
        // in EditorState. In CHOOSE_PHOTO_PLUS the picked imageUri is copied to outputUri, which
        // addBitmapLayer attaches to the next layer view.
        switch (currentMode) {
            case CHOOSE_PHOTO_PLUS:
                EditorState.getInstance().outputUri = EditorState.getInstance().imageUri;
                break;
            case CHOOSE_FRAME:
                loadPendingFrame();
                break;
            case CHOOSE_NICE_GRID:
            case CHOOSE_GRID:
                loadPendingGrid();
                break;
            case GRID_PHOTO:
                loadPendingPhoto();
                break;
            case CHOOSE_STICKER:
                loadPendingSticker();
                break;
            case PHOTO_EFFECT_OUTSIDE:
                // Any exception here is swallowed, so onResume still reaches loadPendingImage.
                try {
                    if (ivSelectedPhoto instanceof SmartImageView) {
                        SmartImageView imageView = (SmartImageView) ivSelectedPhoto;
                        // Reloads only when the effect screen returned a different URI. The old
                        // image is cached first, and then the pending URI is used and cleared. A
                        // null pending URI leaves the current image as it is.
                        boolean selectedImage = EditorState.getInstance().imageUri == null
                                || imageView.getImageUri().equals(EditorState.getInstance().imageUri);
                        if (!selectedImage) {
                            ImageLoader.with(this).invalidate(imageView.getImageUri());
                            imageView.setImageUri(EditorState.getInstance().imageUri);
                            EditorState.getInstance().imageUri = null;
                            new ImageLoadTask(
                                    this,
                                    imageView.getImageUri(),
                                    new BitmapLoadCallback(this, imageView)).execute();
                        }
                    } else {
                        // When the selected view is not a SmartImageView, only the tool highlights
                        // are reset.
                        resetToolHighlights();
                    }
                } catch (Exception ignored) {
                }
                break;
            default:
                break;
        }

        // Runs for every mode, NONE included, and does nothing unless EditorState.imageUri is
        // still set. Resetting the mode afterwards keeps a later resume from repeating a
        // mode-specific load.
        loadPendingImage();
        currentMode = SelectionMode.NONE;
    }

    /**
     * Reads and clears EditorState.savedName; a null or empty name loads nothing.
     */
    public final void loadPendingSticker() {
        String photoPath = EditorState.getInstance().savedName;
        EditorState.getInstance().savedName = null;
        if (photoPath != null && photoPath.length() > 0) {
            new ImageLoadTask(activity, photoPath, new EditorImageCallback(this)).execute();
        }
    }

    /**
     * photoUri and photoPath are set here for LayerLoadTask, which copies photoPath into the new
     * layer and clears photoUri. If the path lookup throws, photoPath keeps its previous value.
     */
    public final void loadPendingImage() {
        if (EditorState.getInstance().imageUri != null) {
            photoUri = EditorState.getInstance().imageUri;
            EditorState.getInstance().imageUri = null;
            try {
                photoPath = ImageLoader.getPath(getApplicationContext(), photoUri);
            } catch (Exception ignored) {
            }

            new ImageLoadTask(this, photoUri, new PhotoEditorCallback(this)).execute();
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onStop() {
        // Turns off the transition animation when the screen stops.
        overridePendingTransition(0, 0); //0 for no animation
        super.onStop();
    }

    /**
     * Reads and clears EditorState.currentPath. The frame image loads on the thread-pool executor,
     * so it does not queue behind tasks on AsyncTask's default serial executor.
     */
    public final void loadPendingFrame() {
        String path = EditorState.getInstance().currentPath;
        EditorState.getInstance().currentPath = null;
        if (path != null && path.length() > 0) {
            new ImageLoadTask(this, path, new FrameLoadCallback(this)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
