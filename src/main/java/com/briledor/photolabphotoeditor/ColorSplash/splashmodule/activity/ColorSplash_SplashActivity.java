/*
 * Runs a brush-based colour splash editor: the photo from BitmapStore is drawn desaturated into
 * workingBitmap, and the user paints over it with shader-backed paints. One paint reveals the
 * colour image, one restores the grey image, and one paints a tinted grey copy. Touches on
 * mainImage are mapped into bitmap pixels, built into a smoothed Path by startStroke,
 * continueStroke and endStroke, and drawn through drawCanvas. Each finished stroke is kept in
 * strokes so renderRecentStrokes and drawStrokes can rebuild the image from undoBaseBitmap. The
 * filter list switches mode flags, the active paint and the visible slider. The accept action
 * stores the result in AppState before handing off.
 */
package com.briledor.photolabphotoeditor.ColorSplash.splashmodule.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;
import com.briledor.photolabphotoeditor.ColorSplash.ColorSplash_HomeActivity;
import com.briledor.photolabphotoeditor.ColorSplash.editorcore.ColorSplash_EditorMainPhoto;
import com.briledor.photolabphotoeditor.ColorSplash.editormodulecommon.ColorSplash_ImageViewTouch;
import com.briledor.photolabphotoeditor.ColorSplash.editormodulecommon.ColorSplash_ImageViewTouchBase;
import com.briledor.photolabphotoeditor.R;

import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.AppState;
import unnamed.BitmapFilterTask;
import unnamed.BitmapStore;
import unnamed.SplashDialogClickListener;
import unnamed.ColorChangeListener;
import unnamed.ColorPickCancelListener;
import unnamed.ColorPickOkListener;
import unnamed.ColorPickerBuilder;
import unnamed.ColorSliderListener;
import unnamed.SplashReadyListener;
import unnamed.SplashSeekListener;
import unnamed.SplashDismissListener;
import unnamed.DialogOkListener;
import unnamed.SplashInfo;
import unnamed.EraseSliderListener;
import unnamed.ColorSplashItemClickListener;
import unnamed.InfoDialogListener;
import unnamed.HostActivity;
import unnamed.LayoutListener;
import unnamed.SplashActivityCallback;
import unnamed.PermissionChecker;
import unnamed.SplashCanvasSetter;
import unnamed.SplashClickListener;
import unnamed.SplashStroke;
import unnamed.SplashTouchListener;

public class ColorSplash_SplashActivity extends AppCompatActivity {
    /**
     * Static, so it outlives this instance; reopen records the host that launched the new splash
     * screen here.
     */
    public static Activity lastActivity;
    /**
     * Static adapter position of the highlighted filter cell, shared by every FilterAdapter; the
     * adapter constructor resets it to 0.
     */
    public static int selectedFilter;
    public TypedArray filterIcons;
    public Bitmap originalBitmap;
    public Canvas drawCanvas;
    public Paint overlayPaint;
    public Path strokePath;
    public ImageView bwImage;
    public RelativeLayout colorSliderLayout;
    public TextView colorProgress;
    public RecyclerView filterList;
    public ColorSplash_ImageViewTouch centerImageView;
    public FilterAdapter filterAdapter;
    public TypedArray filterTitles;
    public Bitmap colorBitmap;
    public Paint colorPaint;
    public ImageView colorImage;
    public RelativeLayout customColorSliderLayout;
    public TextView customColorProgress;
    public Bitmap scaledSource;
    public Paint currentPaint;
    public ImageView customColorImage;
    public RelativeLayout eraseSliderLayout;
    public TextView eraseProgress;
    public float lastX;
    public Bitmap shaderBitmap;
    public Paint patternPaint;
    public ImageView mainImage;
    public RelativeLayout whiteArea;
    public float lastY;
    public Paint eraserPaint;
    public Bitmap desaturatedBitmap;
    public Paint guidePaint;
    public Bitmap desaturatedScaled;
    public Paint blankPaint;
    public Bitmap undoBaseBitmap;
    public int defaultIconRes;
    public int selectedColor;
    /**
     * Raw slider values, which start at the sliders' initial progress of 40; the three *StrokeSize
     * fields below hold the matching pixel sizes used for paint widths.
     */
    public int colorBrushSize = 40;
    public int eraseBrushSize = 40;
    /**
     * Active tool index taken from the filter list: 0 colour, 1 erase, 2 custom colour;
     * updateStrokeWidth reads it to pick the paint and size.
     */
    public int currentMode = 0;
    public float brushSize = 40.0f;
    public int colorPickCount = 0;
    public int colorStrokeSize = AppState.dpToPx(40);
    public boolean customMode = false;
    public int eraseStrokeSize = AppState.dpToPx(40);
    public boolean colorMode = true;
    public int customStrokeSize = AppState.dpToPx(40);
    public boolean customColorMode = false;
    public boolean eraseMode = false;
    public boolean unusedMode = false;
    public int lastBrushIndex = 0;
    public boolean unusedFlag = true;
    public int needsRedraw = 1;
    public int unusedCounter = 0;
    public int recentStrokeCount = 0;
    public float lastTouchX = -1.0f;
    public float lastTouchY = -1.0f;
    /**
     * Bitmap that the strokes are drawn into through drawCanvas and that mainImage displays;
     * onCreate points it at desaturatedBitmap.
     */
    public Bitmap workingBitmap = null;
    /**
     * History of committed strokes in draw order; endStroke appends one per finger lift, and its
     * size drives the undo item's enabled state.
     */
    public ArrayList<SplashStroke> strokes = new ArrayList<>();
    public SeekBar colorSlider = null;
    public SeekBar customColorSlider = null;
    public SeekBar eraseSlider = null;
    public Matrix imageMatrix = null;
    /**
     * Maps bitmap pixels to view coordinates; handleTouch inverts it, so it must be set before the
     * first touch arrives.
     */
    public Matrix bitmapToViewMatrix = null;
    public PointF touchPoint = new PointF();
    public int unusedIndex = 0;
    public float zoomScale = 1.0f;
    public int currentFilter = 0;
    public Bitmap overlayBitmap = null;
    public Matrix overlayMatrix = null;
    public PointF lastMidPoint = new PointF();
    public Bitmap savedBitmap = null;
    public int pendingMode = 1;

    /**
     * Launches a new instance of this screen and finishes the host activity. The from_collage flag
     * is carried over from the host's intent, defaulting to false.
     */
    public static void reopen(HostActivity hostActivity) {
        Activity activity = (Activity) hostActivity;
        lastActivity = activity;
        Intent intent = new Intent(activity, ColorSplash_SplashActivity.class);
        intent.putExtra("from_collage", activity.getIntent().getBooleanExtra("from_collage", false));
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility", "WrongConstant"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.colorsplash_splash);
        AdManager.getInstance().loadAd(this);
        // Each slider init makes its layout visible, so the erase and custom layouts are hidden
        // afterwards, leaving only the colour slider shown to match the default colour mode.
        initColorSlider();
        initEraseSlider();
        initCustomColorSlider();
        eraseSliderLayout.setVisibility(View.GONE);
        colorSliderLayout.setVisibility(View.VISIBLE);
        customColorSliderLayout.setVisibility(View.GONE);
        Toolbar toolbar = (Toolbar) findViewById(R.id.black_and_white_toolbar);
        // On first use there are no stored details, so a default SplashInfo is created and saved.
        // The info dialog appears while its infoShown flag is false.
        SplashInfo details = BitmapStore.getDetails(this);
        if (details == null) {
            details = new SplashInfo();
            BitmapStore.setDetails(details, this);
        }
        if (!details.infoShown) {
            showInfoDialog();
        }
        selectedColor = PermissionChecker.getColor(this, R.color.splash_color_chooser_default);
        toolbar.setNavigationIcon(PermissionChecker.getDrawable(this, R.drawable.ic_close_black_24dp));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new SplashClickListener(this));
        centerImageView = (ColorSplash_ImageViewTouch) findViewById(R.id.imageViewCenter);
        colorImage = (ImageView) findViewById(R.id.imageColor);
        customColorImage = (ImageView) findViewById(R.id.imageCustomColor);
        bwImage = (ImageView) findViewById(R.id.imageBW);
        mainImage = (ImageView) findViewById(R.id.mainImage);
        whiteArea = (RelativeLayout) findViewById(R.id.whiteArea);
        Bitmap bitmapStore = BitmapStore.getBitmap(this);
        filterList = (RecyclerView) findViewById(R.id.rvDispersionFilters);
        filterList.setLayoutManager(new LinearLayoutManager(this, 0, false));
        filterAdapter = new FilterAdapter();
        filterList.setAdapter(filterAdapter);
        colorPaint = new Paint(1);
        colorPaint.setAntiAlias(true);
        colorPaint.setStyle(Paint.Style.STROKE);
        colorPaint.setStrokeJoin(Paint.Join.ROUND);
        colorPaint.setStrokeCap(Paint.Cap.ROUND);
        colorPaint.setStrokeWidth(50.0f);
        currentPaint = colorPaint;
        eraserPaint = new Paint(1);
        eraserPaint.setAntiAlias(true);
        eraserPaint.setStyle(Paint.Style.STROKE);
        eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        eraserPaint.setStrokeWidth(50.0f);
        patternPaint = new Paint(1);
        patternPaint.setAntiAlias(true);
        patternPaint.setStyle(Paint.Style.STROKE);
        patternPaint.setStrokeJoin(Paint.Join.ROUND);
        patternPaint.setStrokeCap(Paint.Cap.ROUND);
        patternPaint.setStrokeWidth(50.0f);
        strokePath = new Path();
        guidePaint = new Paint(1);
        guidePaint.setColor(PermissionChecker.getColor(this, R.color.splash_transparent_2));
        guidePaint.setAntiAlias(true);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeJoin(Paint.Join.ROUND);
        guidePaint.setStrokeCap(Paint.Cap.ROUND);
        guidePaint.setDither(true);
        overlayPaint = new Paint(guidePaint);
        blankPaint = new Paint();
        // Full-size copy of the input at its own dimensions. Every derived bitmap below takes its
        // width and height from it, so all layers line up pixel for pixel.
        scaledSource = Bitmap.createScaledBitmap(bitmapStore, bitmapStore.getWidth(), bitmapStore.getHeight(), true);
        centerImageView.setImageBitmap(bitmapStore);
        centerImageView.setDisplayType(ColorSplash_ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        desaturatedBitmap = Bitmap.createBitmap(scaledSource.getWidth(), scaledSource.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(desaturatedBitmap);
        Paint paint = new Paint();
        // Saturation 0 turns the colour matrix into a greyscale conversion, producing the
        // black-and-white base that colour is painted back onto.
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0.0f);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(scaledSource, 0.0f, 0.0f, paint);
        desaturatedScaled = Bitmap.createScaledBitmap(desaturatedBitmap, desaturatedBitmap.getWidth(), desaturatedBitmap.getHeight(), true);
        // A result from an earlier pass in AppState, when present, is the colour source instead of
        // the fresh input. It is rescaled to the grey bitmap's size so that shader pixels match
        // canvas pixels.
        Bitmap bitmap = AppState.resultBitmap;
        if (bitmap == null) {
            bitmap = scaledSource;
        }
        originalBitmap = bitmap;
        colorBitmap = Bitmap.createScaledBitmap(originalBitmap, desaturatedBitmap.getWidth(), desaturatedBitmap.getHeight(), true);
        colorImage.setImageBitmap(colorBitmap);
        bwImage.setImageBitmap(desaturatedScaled);
        // Rebuilds colorPaint and eraserPaint without shaders, keeping their widths. The shaders
        // must therefore be attached after this call, as the next two lines do.
        initBrushPaints();
        // With no local matrix, a BitmapShader paints the source pixel at the same (x, y) it draws
        // to. A colorPaint stroke on workingBitmap copies colour pixels into place, and an
        // eraserPaint stroke copies the grey pixels back.
        colorPaint.setShader(new BitmapShader(colorBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        eraserPaint.setShader(new BitmapShader(desaturatedScaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        workingBitmap = desaturatedBitmap;
        drawCanvas = new Canvas(workingBitmap);
        mainImage.setImageBitmap(workingBitmap);
        // Snapshot of the grey image before any stroke. renderRecentStrokes replays history onto
        // copies of it.
        undoBaseBitmap = workingBitmap.copy(workingBitmap.getConfig(), true);
        colorImage.setVisibility(View.VISIBLE);
        bwImage.setVisibility(View.GONE);
        Bundle bundle2 = new Bundle();
        bundle2.putString("value_tree", "0");
        centerImageView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
        if (workingBitmap == null) {
            workingBitmap = desaturatedBitmap;
        }
        mainImage.setOnTouchListener(new SplashTouchListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; it always goes through the save or discard dialog.
        showSaveDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.accept_bw_menu_main, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs again after endStroke calls invalidateOptionsMenu. Undo is enabled with a
        // full-alpha icon only when at least one stroke exists; otherwise it is disabled and
        // dimmed to alpha 80.
        MenuItem undoItem = menu.findItem(R.id.undo);
        if (strokes.size() > 0) {
            undoItem.setEnabled(true);
            undoItem.getIcon().setAlpha(255);
        } else {
            undoItem.setEnabled(false);
            undoItem.getIcon().setAlpha(80);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.undo) {
            // Hands the stroke list, recentStrokeCount, the working bitmap, canvas and view to a
            // background task, along with a setter that receives a new canvas.
            new BitmapFilterTask(new SplashCanvasSetter(this), savedBitmap, strokes, recentStrokeCount, workingBitmap, filterAdapter, drawCanvas, mainImage, this).execute();
        } else if (menuItem.getItemId() == R.id.action_accept) {
            // With no earlier result, the undecorated input becomes the result before the ad
            // callback continues.
            if (AppState.resultBitmap == null) {
                AppState.resultBitmap = scaledSource;
            }
            ColorSplash_HomeActivity.placeholderText = "";
            AdManager.getInstance().showAd(this, new SplashActivityCallback(this));
        }
        return true;
    }

    /**
     * Starts the main editor with the camera, sticker and collage flags as extras, then finishes
     * the caller. Any exception is printed and swallowed, so the caller stays open when the launch
     * fails.
     */
    public static void openEditor(Activity activity, boolean isCamera, boolean containsSticker, boolean fromCollage) {
        try {
            Intent intent = new Intent(activity, ColorSplash_EditorMainPhoto.class);
            intent.putExtra("from_collage", fromCollage);
            intent.putExtra("arg_is_camera", isCamera);
            intent.putExtra("contain_sticker", containsSticker);
            activity.startActivity(intent);
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces colorPaint and eraserPaint with fresh round-capped stroke paints. Their current
     * widths are kept, or 50 when a paint is still null. currentPaint is left on colorPaint, and
     * both new paints have no shader.
     */
    public void initBrushPaints() {
        float colorWidth;
        float eraserWidth;
        Paint oldColorPaint = colorPaint;
        if (oldColorPaint != null) {
            colorWidth = oldColorPaint.getStrokeWidth();
        } else {
            colorWidth = 50.0f;
        }
        Paint oldEraserPaint = eraserPaint;
        if (oldEraserPaint != null) {
            eraserWidth = oldEraserPaint.getStrokeWidth();
        } else {
            eraserWidth = 50.0f;
        }
        colorPaint = new Paint(1);
        colorPaint.setAntiAlias(true);
        colorPaint.setStyle(Paint.Style.STROKE);
        colorPaint.setStrokeJoin(Paint.Join.ROUND);
        colorPaint.setStrokeCap(Paint.Cap.ROUND);
        colorPaint.setStrokeWidth(colorWidth);
        currentPaint = colorPaint;
        eraserPaint = new Paint(1);
        eraserPaint.setAntiAlias(true);
        eraserPaint.setStyle(Paint.Style.STROKE);
        eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        eraserPaint.setStrokeWidth(eraserWidth);
    }

    public void showSaveDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Negative and positive buttons get separate listeners, and the dialog is cancelable, so
        // tapping outside dismisses it with neither action.
        builder.setMessage(getResources().getString(R.string.text_splash_image_save)).setCancelable(true).setNegativeButton(getResources().getString(R.string.text_splash_image_save_cancel), new SplashDialogClickListener(this)).setPositiveButton(getResources().getString(R.string.text_splash_image_save_remove), new DialogOkListener(this));
        builder.create().show();
    }

    /**
     * Horizontal list of tool cells. Titles and icons come from two resource arrays, and the item
     * count follows the titles array.
     */
    public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
        public final ColorSplash_SplashActivity activity = ColorSplash_SplashActivity.this;

        public FilterAdapter() {
            selectedFilter = 0;
            defaultIconRes = R.drawable.ic_photo_filter;
            // Typed arrays indexed by adapter position; getItemCount uses the titles array, so the
            // icons array is read at the same positions.
            filterIcons = ColorSplash_SplashActivity.this.getResources().obtainTypedArray(R.array.splash_filter_icons);
            filterTitles = ColorSplash_SplashActivity.this.getResources().obtainTypedArray(R.array.splash_titles);
        }

        @Override
        public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.colorsplash_item_splash_filter, parent, false);
            return new FilterViewHolder(view);
        }

        @Override
        public void onBindViewHolder(FilterViewHolder holder, int position) {
            // Positions missing from the icons array fall back to the generic filter icon.
            holder.filterIcon.setImageResource(filterIcons.getResourceId(position, defaultIconRes));
            int dimension = (int) ColorSplash_SplashActivity.this.getResources().getDimension(R.dimen.icon_item_image_size_recycler);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, dimension);
            // Gravity 1 is CENTER_HORIZONTAL, centring the icon in its cell; getDimension's pixel
            // value is truncated to int.
            layoutParams.gravity = 1;
            holder.filterIcon.setLayoutParams(layoutParams);
            holder.filterTitle.setText(filterTitles.getString(position));
            // The background is cleared first because recycled holders keep the last colour. Only
            // the cell matching selectedFilter is then tinted grey.
            holder.filterWrapper.setBackgroundColor(0);
            if (ColorSplash_SplashActivity.selectedFilter == position) {
                holder.filterWrapper.setBackgroundColor(PermissionChecker.getColor(ColorSplash_SplashActivity.this.getApplicationContext(), R.color.md_grey_200));
            }
            holder.itemView.setOnClickListener(new ColorSplashItemClickListener(this, position));
        }

        @SuppressLint("WrongConstant")
        public void onFilterClicked(int position, View view) {
            // currentMode must be set before updateStrokeWidth, which reads it to choose which
            // paint's width to rescale for the current zoom.
            pendingMode = 2;
            currentMode = position;
            updateStrokeWidth();
            AdManager adManager;
            ColorSplash_SplashActivity splashActivity;
            // Positions 0, 1 and 2 each set exactly one of colorMode, eraseMode and
            // customColorMode, switch currentPaint and show the matching slider. Any other
            // position changes only the mode indices, leaving the previous tool active.
            if (position != 0) {
                if (position != 1) {
                    if (position == 2) {
                        // patternPaint becomes active here as it stands; its tinted shader is set
                        // in drawStrokes and possibly in listeners of this screen.
                        currentPaint = patternPaint;
                        whiteArea.setVisibility(View.GONE);
                        eraseSliderLayout.setVisibility(View.GONE);
                        colorSliderLayout.setVisibility(View.GONE);
                        customColorSliderLayout.setVisibility(View.VISIBLE);
                        unusedMode = false;
                        eraseMode = false;
                        colorMode = false;
                        customColorMode = true;
                        adManager = AdManager.getInstance();
                        splashActivity = ColorSplash_SplashActivity.this;
                        adManager.showAd(splashActivity, new SplashReadyListener(this));
                    }
                } else {
                    currentPaint = eraserPaint;
                    whiteArea.setVisibility(View.GONE);
                    eraseSliderLayout.setVisibility(View.VISIBLE);
                    colorSliderLayout.setVisibility(View.GONE);
                    customColorSliderLayout.setVisibility(View.GONE);
                    unusedMode = false;
                    eraseMode = true;
                    colorMode = false;
                    customColorMode = false;
                    adManager = AdManager.getInstance();
                    splashActivity = ColorSplash_SplashActivity.this;
                    adManager.showAd(splashActivity, new SplashDismissListener(this));
                }
            } else {
                currentPaint = colorPaint;
                whiteArea.setVisibility(View.GONE);
                eraseSliderLayout.setVisibility(View.GONE);
                colorSliderLayout.setVisibility(View.VISIBLE);
                customColorSliderLayout.setVisibility(View.GONE);
                unusedMode = false;
                eraseMode = false;
                colorMode = true;
                customColorMode = false;
                adManager = AdManager.getInstance();
                splashActivity = ColorSplash_SplashActivity.this;
                adManager.showAd(splashActivity, new SplashDismissListener(this));
            }
            ColorSplash_SplashActivity.this.currentFilter = position;
        }

        @Override
        public int getItemCount() {
            return filterTitles.length();
        }

        /**
         * Clears the old highlight only if that cell is currently bound on screen. It then tints
         * the new cell and records it, except for position 5, which leaves selectedFilter and the
         * highlight unchanged.
         */
        public void selectFilterHighlight(int position, View view) {
            int color = PermissionChecker.getColor(ColorSplash_SplashActivity.this.getApplicationContext(), R.color.md_grey_200);
            int previousPosition = ColorSplash_SplashActivity.selectedFilter;
            if (!(previousPosition == -1 || filterList.findViewHolderForAdapterPosition(previousPosition) == null)) {
                ((FilterViewHolder) filterList.findViewHolderForAdapterPosition(ColorSplash_SplashActivity.selectedFilter)).filterWrapper.setBackgroundColor(0);
            }
            if (position != 5) {
                ((FilterViewHolder) filterList.findViewHolderForAdapterPosition(position)).filterWrapper.setBackgroundColor(color);
                ColorSplash_SplashActivity.selectedFilter = position;
            }
        }

        /**
         * Caches the icon, title and wrapper views of one cell so binding does not repeat the
         * lookups.
         */
        public class FilterViewHolder extends RecyclerView.ViewHolder {
            public View itemRoot;
            public ImageView filterIcon;
            public TextView filterTitle;
            public LinearLayout filterWrapper;

            public FilterViewHolder(View view) {
                super(view);
                itemRoot = view;
                filterIcon = (ImageView) view.findViewById(R.id.filters_img);
                filterTitle = (TextView) view.findViewById(R.id.filters_txt);
                filterWrapper = (LinearLayout) view.findViewById(R.id.ll_effect_wrapper);
            }
        }
    }

    /**
     * Divides the on-screen pixel size by the image matrix's X scale so the brush keeps a constant
     * apparent size when zoomed. For example, 120 px at scale 2.0 gives a 60-pixel stroke in
     * bitmap space. imageMatrix must be set before the first call.
     */
    public void updateStrokeWidth() {
        int strokeSize;
        float[] matrixValues = new float[9];
        imageMatrix.getValues(matrixValues);
        float scaleX = matrixValues[0];
        Paint paint;
        int mode = currentMode;
        if (mode == 0) {
            paint = colorPaint;
            strokeSize = colorStrokeSize;
        } else if (mode == 1) {
            paint = eraserPaint;
            strokeSize = eraseStrokeSize;
        } else if (mode != 2) {
            return;
        } else {
            paint = patternPaint;
            strokeSize = customStrokeSize;
        }
        paint.setStrokeWidth(strokeSize / scaleX);
    }

    @SuppressLint("WrongConstant")
    public void initColorSlider() {
        if (colorSlider == null) {
            colorSlider = (SeekBar) findViewById(R.id.sliderColor);
            colorSliderLayout = (RelativeLayout) findViewById(R.id.rSliderColor);
            colorProgress = (TextView) findViewById(R.id.progressColor);
            colorSliderLayout.setVisibility(View.VISIBLE);
            colorSlider.setMax(65);
            colorSlider.setProgress(40);
            colorProgress.setText("40");
            colorSlider.setOnSeekBarChangeListener(new ColorSliderListener(this));
        }
    }

    @SuppressLint("WrongConstant")
    public void initCustomColorSlider() {
        if (customColorSlider == null) {
            customColorSlider = (SeekBar) findViewById(R.id.sliderCustomColor);
            customColorSliderLayout = (RelativeLayout) findViewById(R.id.rSliderCustomColor);
            customColorProgress = (TextView) findViewById(R.id.progressCustomColor);
            customColorSliderLayout.setVisibility(View.VISIBLE);
            customColorSlider.setMax(65);
            customColorSlider.setProgress(40);
            customColorProgress.setText("40");
            customColorSlider.setOnSeekBarChangeListener(new SplashSeekListener(this));
        }
    }

    @SuppressLint("WrongConstant")
    public void initEraseSlider() {
        if (eraseSlider == null) {
            eraseSlider = (SeekBar) findViewById(R.id.sliderErase);
            eraseSliderLayout = (RelativeLayout) findViewById(R.id.rSliderErase);
            eraseProgress = (TextView) findViewById(R.id.progressErase);
            eraseSliderLayout.setVisibility(View.VISIBLE);
            eraseSlider.setMax(65);
            eraseProgress.setText("40");
            eraseSlider.setProgress(40);
            eraseSlider.setOnSeekBarChangeListener(new EraseSliderListener(this));
        }
    }

    /**
     * Shown from onCreate only while SplashInfo.infoShown is false; its single button is wired to
     * InfoDialogListener.
     */
    public final void showInfoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton(getResources().getString(R.string.info_cut_dialog_button), new InfoDialogListener(this));
        View dialogView = LayoutInflater.from(this).inflate(R.layout.colorsplash_splash_info_dialog_layout, null);
        AlertDialog dialog = builder.create();
        dialog.setView(dialogView);
        dialog.setTitle(getResources().getString(R.string.info_splash_dialog_title));
        dialog.show();
    }

    /**
     * Replays strokes in the range [start, end) onto the given bitmap and returns that same bitmap.
     * This changes the widths of the shared paints and, for mode 3, overwrites selectedColor and
     * patternPaint.
     */
    public Bitmap drawStrokes(Bitmap bitmap, int start, int end) {
        // Strokes recorded with mode 2, or any mode other than 0, 1 and 3, get no paint and are
        // skipped. Afterwards the shared paints keep the width of the last replayed stroke of
        // their kind.
        Canvas canvas = new Canvas(bitmap);
        for (int i = start; i < end; i++) {
            Paint paint = null;
            if (strokes.get(i).mode == 0) {
                colorPaint.setStrokeWidth(strokes.get(i).width);
                paint = colorPaint;
            } else if (strokes.get(i).mode == 1) {
                eraserPaint.setStrokeWidth(strokes.get(i).width);
                paint = eraserPaint;
            } else if (strokes.get(i).mode == 3) {
                // Each custom-colour stroke rebuilds its shader from a fresh tinted copy of the
                // grey image, so strokes with different colours replay correctly in sequence.
                selectedColor = strokes.get(i).colorIndex;
                shaderBitmap = desaturatedScaled.copy(desaturatedScaled.getConfig(), true);
                shaderBitmap = AppState.applyTint(shaderBitmap, selectedColor);
                // false keeps currentPaint pointing at the user's active tool while patternPaint
                // is swapped out under it.
                resetPatternPaint(false);
                patternPaint.setShader(new BitmapShader(shaderBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                patternPaint.setStrokeWidth(strokes.get(i).width);
                paint = patternPaint;
            }
            if (paint != null) {
                canvas.drawPath(strokes.get(i).path, paint);
            }
        }
        return bitmap;
    }

    /**
     * Replaces patternPaint with a new antialiased round stroke paint. The new paint keeps the old
     * width, or 50 when none exists, and carries no shader. When makeActive is true it also
     * becomes the active brush.
     */
    public void resetPatternPaint(boolean makeActive) {
        Paint paint = patternPaint;
        float strokeWidth = paint != null ? paint.getStrokeWidth() : 50.0f;
        patternPaint = new Paint(1);
        patternPaint.setStyle(Paint.Style.STROKE);
        patternPaint.setStrokeJoin(Paint.Join.ROUND);
        patternPaint.setStrokeCap(Paint.Cap.ROUND);
        patternPaint.setStrokeWidth(strokeWidth);
        if (makeActive) {
            currentPaint = patternPaint;
        }
    }

    // Copies the undo base and replays every stroke except the last 10 onto it.
    public Bitmap renderRecentStrokes() {
        // An empty history returns null rather than a copy.
        if (strokes.size() <= 0) {
            return null;
        }
        // Example: with 14 strokes, recentStrokeCount becomes 4 and strokes 0 to 3 are baked onto
        // the copy. With 7 strokes it is 0 and a plain copy of the base is returned.
        // undoBaseBitmap itself is never drawn on.
        if (strokes.size() > 10) {
            recentStrokeCount = strokes.size() - 10;
        } else {
            recentStrokeCount = 0;
        }
        Bitmap bitmap = undoBaseBitmap;
        return recentStrokeCount > 0 ? drawStrokes(bitmap.copy(bitmap.getConfig(), true), 0, recentStrokeCount) : bitmap.copy(bitmap.getConfig(), true);
    }

    /**
     * Smooths the line by using the previous touch point as the quadratic control point and ending
     * at the midpoint to the new one. For example, previous (10,10) and new (20,30) give a curve
     * controlled by (10,10) ending at (15,20).
     */
    public boolean continueStroke(float x, float y) {
        Math.abs(x - lastX);
        Math.abs(y - lastY);
        Path path = strokePath;
        float previousX = lastX;
        float previousY = lastY;
        path.quadTo(previousX, previousY, (previousX + x) / 2.0f, (previousY + y) / 2.0f);
        lastX = x;
        lastY = y;
        return true;
    }

    // Maps the touch point into bitmap coordinates and feeds it to the stroke handlers.
    public boolean handleTouch(View view, MotionEvent motionEvent) {
        Log.d("aaaaaaaaaaaaaa", "wwwwwwwwww");
        Log.d("motionEvent.getY()=", "" + motionEvent.getY());
        int[] viewCoords = new int[2];
        view.getLocationInWindow(viewCoords);
        workingBitmap.getDensity();
        ((ImageView) view).getDrawable().getBounds();
        Log.d("viewCoords=", "" + viewCoords[0]);
        Log.d("viewCoords=", "" + viewCoords[1]);
        Log.d("wwwwtop=", "" + motionEvent.getRawX());
        Log.d("wwwwsssstop2=", "" + AppState.lastValue);
        Matrix matrix = new Matrix();
        // The view-to-bitmap mapping is the inverse of bitmapToViewMatrix, so strokes land in bitmap
        // pixels whatever the zoom or pan.
        bitmapToViewMatrix.invert(matrix);
        float[] point = {motionEvent.getX(), motionEvent.getY()};
        matrix.mapPoints(point);
        // Bitmap coordinates are truncated to whole pixels. For example, if bitmapToViewMatrix
        // scales by 2 and shifts right by 100, touch (300,50) maps to (100,25).
        int bitmapX = (int) point[0];
        int bitmapY = (int) point[1];
        int action = motionEvent.getAction();
        // Actions 0, 1 and 2 are DOWN, UP and MOVE. Any other action, such as cancel, returns
        // early without drawing or committing a stroke.
        if (action != 0) {
            if (action == 1) {
                Log.d("aaaaaaaaaaaaaa", "wwwwwwwwww3");
                endStroke(bitmapX, bitmapY);
            } else if (action != 2) {
                return true;
            } else {
                Log.d("aaaaaaaaaaaaaa", "wwwwwwwwww2");
                continueStroke(bitmapX, bitmapY);
            }
        } else {
            Log.d("aaaaaaaaaaaaaa", "wwwwwwwwww1");
            startStroke(bitmapX, bitmapY);
        }
        // Runs after DOWN, MOVE and UP alike. After UP the path has been reset, so nothing extra
        // is drawn.
        refreshPreview();
        return true;
    }

    /**
     * Starts a new path at the touch point and seeds lastX/lastY, which continueStroke uses as its
     * control point.
     */
    public boolean startStroke(float x, float y) {
        strokePath.reset();
        strokePath.moveTo(x, y);
        lastX = x;
        lastY = y;
        return true;
    }

    public boolean endStroke(float x, float y) {
        // Closes the path with a straight segment to the last stored point rather than the passed
        // coordinates, finishing the curve that continueStroke left at a midpoint.
        strokePath.lineTo(lastX, lastY);
        drawCanvas.drawPath(strokePath, currentPaint);
        SplashStroke splashStroke = new SplashStroke();
        // The path is copied because strokePath is reset below and reused for the next touch.
        splashStroke.path = new Path(strokePath);
        // customColorMode is tested first, then colorMode, then eraseMode. Custom-colour strokes
        // store the current colour so replay can rebuild their tint.
        if (customColorMode) {
            splashStroke.mode = 3;
            splashStroke.colorIndex = selectedColor;
        } else if (colorMode) {
            splashStroke.mode = 0;
        } else if (eraseMode) {
            splashStroke.mode = 1;
        }
        // The width recorded is the zoom-adjusted bitmap-space width, so replay reproduces the
        // same thickness regardless of later zoom.
        splashStroke.width = currentPaint.getStrokeWidth();
        strokes.add(splashStroke);
        needsRedraw = 1;
        // Triggers onPrepareOptionsMenu so the undo item becomes enabled after the first stroke.
        invalidateOptionsMenu();
        strokePath.reset();
        return true;
    }

    /**
     * Draws the whole in-progress path again on each event and resets the bitmap on mainImage so
     * the change shows. With no active paint it does nothing.
     */
    public final void refreshPreview() {
        if (currentPaint != null) {
            drawCanvas.drawPath(strokePath, currentPaint);
            mainImage.setImageBitmap(workingBitmap);
            mainImage.invalidate();
        }
    }

    public void showColorPicker() {
        // Opens a wheel picker seeded with the current selectedColor. The chosen colour and the
        // cancel outcome are passed to the three listeners built around this activity.
        colorPickCount++;
        ColorPickerBuilder builder = ColorPickerBuilder.create(this);
        builder.setTitle(getString(R.string.choose_color));
        builder.setInitialColor(selectedColor);
        builder.setRenderer(ColorPickerView.WHEEL_TYPE.FLOWER);
        builder.setDensity(12);
        builder.setOnColorChangedListener(new ColorChangeListener(this));
        builder.setPositiveButton("ok", new ColorPickOkListener(this));
        builder.setNegativeButton(getString(R.string.choose_color_cancel), new ColorPickCancelListener(this));
        builder.build().show();
    }
}
