/*
 * Lets the user mask a photo layer with a shape picked from a horizontal icon list. The masked
 * layer is the gray copy normally and the full-color original when isBwMode is set, and it is
 * shown in mainImageView alongside separate color and black-and-white views. onCreate builds the
 * gray, color and black-and-white bitmaps from the stored bitmap. A filter click calls updateShape
 * with an icon name to place a new shape at the bitmap center, and handleTouch calls it with
 * offsets or scale ratios to drag or resize the shape. Each updateShape call rebuilds resultBitmap
 * from a fresh copy, so only the shape bitmaps, center and scale held in fields carry over between
 * calls. The accept menu item blends the result with the layer matching the mode and stores it
 * before an ad is shown.
 */
package com.briledor.photolabphotoeditor.ColorSplash.photosolutions.shapesplashmodule.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briledor.photolabphotoeditor.ColorSplash.ColorSplash_HomeActivity;
import com.briledor.photolabphotoeditor.ColorSplash.editorcore.ColorSplash_EditorMainPhoto;
import com.briledor.photolabphotoeditor.ColorSplash.editormodulecommon.ColorSplash_ImageViewTouch;
import com.briledor.photolabphotoeditor.ColorSplash.editormodulecommon.ColorSplash_ImageViewTouchBase;
import com.briledor.photolabphotoeditor.R;

import unnamed.PermissionChecker;
import unnamed.BitmapStore;
import unnamed.AppState;
import unnamed.HostActivity;
import unnamed.ContrastClickListener;
import unnamed.BorderCheckListener;
import unnamed.AdManager;
import unnamed.NavigationClickListener;
import unnamed.GlobalLayoutListener;
import unnamed.ImageTouchListener;
import unnamed.ShapeSaveCallback;
import unnamed.ConfirmListener;
import unnamed.ShapeSplashClickListener;
import unnamed.FilterClickListener;

public class ColorSplash_ShapeSplashActivity extends AppCompatActivity {
    public RecyclerView filterRecycler;
    public Bitmap bwBitmap;
    /**
     * Shape center in resultBitmap pixel coordinates. It is set to the bitmap middle when a new
     * shape is chosen, moved by updateShape's offsets and clamped to the bitmap bounds.
     */
    public int shapeCenterX = 0;
    public int shapeCenterY = 0;
    /**
     * Outline drawn around the shape when the border box is checked, loaded from the drawable
     * named "ic_" plus the shape name.
     */
    public Drawable iconDrawable = null;
    public int filterIconRes;
    public Bitmap originalBitmap;
    public String[] iconNames;
    public ImageView bwImageView;
    public CheckBox borderCheckBox;
    public Bitmap colorBitmap;
    /**
     * Desaturated copy of the original at the stored bitmap's size. It is the base of resultBitmap
     * in normal mode and the size every other layer is scaled to.
     */
    public Bitmap grayBitmap;
    public ImageView colorImageView;
    public ColorSplash_ImageViewTouch imageViewTouch;
    /**
     * Chooses which layer updateShape masks and which view it shows. False masks the gray copy and
     * shows colorImageView, and true masks the full-color original and shows bwImageView.
     */
    public boolean isBwMode = false;
    public ImageView mainImageView;
    public ImageView shapeImageView;
    /**
     * Caller recorded by startShapeSplash; being static, it outlives that activity's finish.
     */
    public static Activity lastActivity;
    /**
     * Current shape mask at its display size; null makes updateShape rebuild it from
     * shapeSourceBitmap at the default size.
     */
    public Bitmap shapeBitmap = null;
    /**
     * Masked layer rebuilt by each updateShape call and blended into the saved image on accept.
     */
    public Bitmap resultBitmap;
    /**
     * Adapter position of the highlighted shape, -1 for none. It is static, so it persists across
     * adapter and activity instances until the adapter constructor resets it.
     */
    public static int selectedPosition = -1;
    /**
     * Full-size shape decoded from the chosen drawable, from which the first mask of each
     * selection is scaled.
     */
    public Bitmap shapeSourceBitmap = null;
    public int displayMode = 0;
    public boolean consumed = false;

    @Override
    @SuppressLint
            ({"ClickableViewAccessibility",
                    "WrongConstant"})
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.colorsplash_shape_splash_activity);
        AdManager.getInstance().loadAd(this);
        this.imageViewTouch = findViewById(R.id.imageViewCenter);
        this.borderCheckBox = findViewById(R.id.chkBorder);
        ((ImageView) findViewById(R.id.contrast)).setOnClickListener(new ContrastClickListener(this));
        this.borderCheckBox.setOnClickListener(new BorderCheckListener(this));
        Toolbar toolbar = (Toolbar) findViewById(R.id.black_and_white_toolbar);
        toolbar.setNavigationIcon(PermissionChecker.getDrawable(this, R.drawable.ic_close_black_24dp));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        this.colorImageView = findViewById(R.id.imageColor);
        this.bwImageView = findViewById(R.id.imageBW);
        this.mainImageView = findViewById(R.id.mainImage);
        this.shapeImageView = findViewById(R.id.shapeImage);
        this.shapeImageView.setVisibility(View.INVISIBLE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int heightPixels = displayMetrics.heightPixels;
        int widthPixels = displayMetrics.widthPixels;
        // The stored bitmap sets the working size, since the original is scaled to its width and
        // height below, so it has to be present when this screen opens.
        Bitmap storedBitmap = BitmapStore.getBitmap(this);
        this.filterRecycler = (RecyclerView) findViewById(R.id.rvDispersionFilters);
        // Orientation 0 is horizontal, not reversed.
        this.filterRecycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
        this.filterRecycler.setAdapter(new FilterAdapter());
        // A source bitmap held in AppState takes precedence over the stored one.
        if (AppState.sourceBitmap != null) {
            this.originalBitmap = AppState.sourceBitmap;
        } else {
            this.originalBitmap = storedBitmap;
        }
        Bitmap scaledOriginal = Bitmap.createScaledBitmap(this.originalBitmap, storedBitmap.getWidth(), storedBitmap.getHeight(), true);
        this.grayBitmap = Bitmap.createBitmap(scaledOriginal.getWidth(), scaledOriginal.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(this.grayBitmap);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 removes all color, leaving only each pixel's brightness.
        colorMatrix.setSaturation(0.0f);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(scaledOriginal, 0.0f, 0.0f, paint);
        // These layers are all created at grayBitmap's size, so they line up pixel for pixel with
        // resultBitmap.
        this.resultBitmap = Bitmap.createScaledBitmap(this.grayBitmap, this.grayBitmap.getWidth(), this.grayBitmap.getHeight(), true);
        this.bwBitmap = Bitmap.createScaledBitmap(this.grayBitmap, this.grayBitmap.getWidth(), this.grayBitmap.getHeight(), true);
        this.colorBitmap = Bitmap.createScaledBitmap(this.originalBitmap, this.grayBitmap.getWidth(), this.grayBitmap.getHeight(), true);
        this.colorImageView.setImageBitmap(this.colorBitmap);
        this.bwImageView.setImageBitmap(this.bwBitmap);
        this.imageViewTouch.setImageBitmap(storedBitmap);
        // imageViewTouch shows the stored bitmap fitted to the screen with zooming turned off.
        this.imageViewTouch.setScaleEnabled(false);
        this.imageViewTouch.setDisplayType(ColorSplash_ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        this.mainImageView.setImageBitmap(this.grayBitmap);
        this.grayBitmap.setHasAlpha(true);
        this.imageViewTouch.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
        // defaultBitmap falls back to the gray image; handleTouch repeats the same check.
        if (this.defaultBitmap == null) {
            this.defaultBitmap = this.grayBitmap;
        }
        this.mainImageView.setOnTouchListener(new ImageTouchListener(this));
    }

    /**
     * Replaces the calling screen with this one. It copies the caller's from_collage and
     * from_edit_image_activity flags (false when absent), then finishes the caller. hostActivity
     * must be an Activity, or the cast fails.
     */
    public static void startShapeSplash(HostActivity hostActivity) {
        Activity activity = (Activity) hostActivity;
        lastActivity = activity;
        Intent intent = new Intent(activity, ColorSplash_ShapeSplashActivity.class);
        intent.putExtra("from_collage", activity.getIntent().getBooleanExtra("from_collage", false));
        intent.putExtra("from_edit_image_activity", activity.getIntent().getBooleanExtra("from_edit_image_activity", false));
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Opens the main photo editor with the four flags as extras and finishes the given activity.
     * An exception from starting it is printed and swallowed, which leaves the caller open.
     */
    public static void startEditor(Activity activity, boolean isCamera, boolean containSticker, boolean fromCollage, boolean fromEditImage) {
        try {
            Intent intent = new Intent(activity, ColorSplash_EditorMainPhoto.class);
            intent.putExtra("from_edit_image_activity", fromEditImage);
            intent.putExtra("from_collage", fromCollage);
            intent.putExtra("arg_is_camera", isCamera);
            intent.putExtra("contain_sticker", containSticker);
            activity.startActivity(intent);
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each entry in iconNames is both the thumbnail drawable shown in the list and the shape that
     * updateShape loads.
     */
    public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
        public int position;
        public int clickCount = 0;
        public final ColorSplash_ShapeSplashActivity activity = ColorSplash_ShapeSplashActivity.this;

        /**
         * Resets the shared selection to none and loads the shape names, which getItemCount reads.
         */
        public FilterAdapter() {
            this.position = 0;
            selectedPosition = -1;
            ColorSplash_ShapeSplashActivity.this.filterIconRes = R.drawable.ic_photo_filter;
            ColorSplash_ShapeSplashActivity.this.iconNames = ColorSplash_ShapeSplashActivity.this.getResources().getStringArray(R.array.blur_mask_icons);
        }

        @Override
        public int getItemCount() {
            return ColorSplash_ShapeSplashActivity.this.iconNames.length;
        }

        @Override
        public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FilterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.colorsplash_item_shape_filter, parent, false));
        }

        // Moves the highlight from the previously selected item to the given one.
        public void selectItem(int itemPosition, View view) {
            int highlightColor = PermissionChecker.getColor(view.getContext(), R.color.md_grey_200);
            // The rebind requested here happens on a later layout pass, after selectedPosition is
            // updated below, so the old item is then drawn without highlight.
            if (selectedPosition != itemPosition) {
                notifyItemChanged(selectedPosition);
            }
            // The old holder is also cleared directly, because a visible holder keeps its
            // background until the rebind. findViewHolderForAdapterPosition returns null for items
            // that are not laid out.
            if (selectedPosition != -1 && ColorSplash_ShapeSplashActivity.this.filterRecycler.findViewHolderForAdapterPosition(selectedPosition) != null) {
                ((FilterViewHolder) ColorSplash_ShapeSplashActivity.this.filterRecycler.findViewHolderForAdapterPosition(selectedPosition)).effectWrapper.setBackgroundColor(0);
            }
            ((FilterViewHolder) ColorSplash_ShapeSplashActivity.this.filterRecycler.findViewHolderForAdapterPosition(itemPosition)).effectWrapper.setBackgroundColor(highlightColor);
            selectedPosition = itemPosition;
        }

        @Override
        public void onBindViewHolder(com.briledor.photolabphotoeditor.ColorSplash.photosolutions.shapesplashmodule.activity.ColorSplash_ShapeSplashActivity.FilterAdapter.FilterViewHolder holder, int itemPosition) {
            // The thumbnail resource is found by name at bind time, using the icon name itself.
            holder.filterImage.setImageResource(ColorSplash_ShapeSplashActivity.this.getResources().getIdentifier(ColorSplash_ShapeSplashActivity.this.iconNames[itemPosition], "drawable", ColorSplash_ShapeSplashActivity.this.getPackageName()));
            int dimension = (int) ColorSplash_ShapeSplashActivity.this.getResources().getDimension(R.dimen.b_icon_item_image_size_recycler);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, dimension);
            // Gravity 1 centers the thumbnail horizontally.
            layoutParams.gravity = 1;
            holder.filterImage.setLayoutParams(layoutParams);
            // Recycled holders keep the background of their last item, so it is cleared before the
            // selected position is highlighted again.
            holder.effectWrapper.setBackgroundColor(0);
            new PorterDuffColorFilter(-16777216, PorterDuff.Mode.MULTIPLY);
            if (selectedPosition == itemPosition) {
                holder.effectWrapper.setBackgroundColor(PermissionChecker.getColor(ColorSplash_ShapeSplashActivity.this.getApplicationContext(), R.color.md_grey_200));
            }
            // Each bind gives the row a new listener that carries its position.
            holder.itemView.setOnClickListener(new FilterClickListener(this, itemPosition));
        }

        public void onFilterClick(int itemPosition, View view) {
            // Zero offsets and the -1 scale marker keep the size neutral, and the name makes
            // updateShape load this shape centered on the bitmap at the default size.
            ColorSplash_ShapeSplashActivity.this.updateShape(0, 0, -1.0f, ColorSplash_ShapeSplashActivity.this.iconNames[itemPosition]);
        }

        public class FilterViewHolder extends RecyclerView.ViewHolder {
            public View rootView;
            public ImageView filterImage;
            public LinearLayout effectWrapper;

            public FilterViewHolder(View view) {
                super(view);
                this.rootView = view;
                this.filterImage = (ImageView) view.findViewById(R.id.filters_img);
                this.effectWrapper = (LinearLayout) view.findViewById(R.id.ll_effect_wrapper);
            }
        }
    }

    /**
     * Signed horizontal distance between the first two fingers at the previous pinch event; 0
     * means there is no reference yet.
     */
    public float lastSpanX = 0.0f;

    // Rebuilds the result bitmap masked by the selected shape, moved by (dx, dy) and scaled by scaleFactor.
    @SuppressLint("WrongConstant")
    public void updateShape(final int dx, final int dy, final float scaleFactor, String iconName) {
        // -1 is the neutral marker used by drags and filter clicks and means scale 1, so a pinch
        // ratio of exactly -1 is also treated as 1.
        if(scaleFactor == -1) {
            shapeScale = 1.0f;
        } else {
            shapeScale = scaleFactor;
        }
        Log.d("ssssssssssss","="+shapeScale);
        // Each call starts from a fresh mutable copy, so earlier masks never build up. Normal mode
        // copies the gray image, and black-and-white mode copies the original scaled to the gray
        // size.
        if (!this.isBwMode) {
            resultBitmap = this.grayBitmap.copy(this.grayBitmap.getConfig(), true);
            this.colorImageView.setVisibility(View.VISIBLE);
            this.bwImageView.setVisibility(View.GONE);
        } else {
            Bitmap scaledOriginal = Bitmap.createScaledBitmap(this.originalBitmap, this.grayBitmap.getWidth(), this.grayBitmap.getHeight(), true);
            resultBitmap = scaledOriginal.copy(scaledOriginal.getConfig(), true);
            resultBitmap.setHasAlpha(true);
            this.colorImageView.setVisibility(View.GONE);
            this.bwImageView.setVisibility(View.VISIBLE);
        }
        // A new shape discards the scaled mask and its scale and is placed at the bitmap center.
        // Its outline must exist under "ic_" plus the same name.
        if (iconName != null) {
            shapeScale =  1.0f;
            shapeBitmap = null;
            shapeSourceBitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(iconName, "drawable", getPackageName()));
            iconDrawable = PermissionChecker.getDrawable(this, getResources().getIdentifier("ic_" + iconName, "drawable", getPackageName()));
            shapeCenterX = this.resultBitmap.getWidth() / 2;
            shapeCenterY = this.resultBitmap.getHeight() / 2;
        }
        // Without a chosen shape nothing is drawn. By this point resultBitmap and the view
        // visibility have already been replaced, but mainImageView still shows its previous
        // bitmap.
        if (shapeSourceBitmap == null || iconDrawable == null) {
            return;
        }
        float shortSide;
        // shortSide is the shorter side of the bitmap, and the shape sizes are derived from it.
        if (this.resultBitmap.getWidth() > this.resultBitmap.getHeight()) {
            shortSide = (float) this.resultBitmap.getHeight();
        } else {
            shortSide = (float) this.resultBitmap.getWidth();
        }

        // Drag offsets accumulate into the center, which is then clamped to [0, width] and [0,
        // height]. The shape's middle stays on the bitmap, but its edges can extend past it.
        shapeCenterX += dx;
        shapeCenterY += dy;
        if (shapeCenterX < 0) {
            shapeCenterX = 0;
        }
        if (shapeCenterY < 0) {
            shapeCenterY = 0;
        }
        if (shapeCenterX > resultBitmap.getWidth()) {
            shapeCenterX = resultBitmap.getWidth();
        }
        if (shapeCenterY > resultBitmap.getHeight()) {
            shapeCenterY = resultBitmap.getHeight();
        }
        // The default shape is two thirds of the shorter side. For example, a 1080x1920 bitmap
        // gives shortSide = 1080 and a 720x720 shape. The minimum of 1 keeps createScaledBitmap from
        // getting a zero size.
        int shapeSize = (((int) shortSide) * 2) / 3;
        if (shapeSize <= 0) {
            shapeSize = 1;
        }
        // A resize is applied only if the new width stays strictly between shortSide/5 and 1.3 * shortSide. For shortSide =
        // 1080 that is more than 216 and less than 1404 pixels, which stops the shape from
        // collapsing or growing without limit.
        if (shapeBitmap == null) {
            // The first mask of a selection is scaled from the source at the default size, and
            // later calls resize the current mask only. A negative pinch ratio gives a negative
            // scaled width, which is below the lower limit, so the shape is kept.
            shapeBitmap = Bitmap.createScaledBitmap(shapeSourceBitmap, shapeSize, shapeSize, true);
        } else if (((float) shapeBitmap.getWidth()) * shapeScale <= (((int) shortSide) * 1) / 5 || ((double) (((float) shapeBitmap.getWidth()) * shapeScale)) >= ((double) shortSide) * 1.3d) {
            // Outside the allowed size range: keep the current shape bitmap.
        } else {
            // This rescales the already-scaled mask, so pinch steps compound: 720 px with ratios
            // 1.1 and then 1.1 gives 792 and then 871 px.
            this.shapeBitmap = Bitmap.createScaledBitmap(this.shapeBitmap, (int) (((float) this.shapeBitmap.getWidth()) * shapeScale), (int) (((float) this.shapeBitmap.getHeight()) * shapeScale), true);
        }

        // DST_IN keeps resultBitmap's pixels only where the shape is opaque and scales their alpha
        // by the shape's alpha, over a rectangle centered on (shapeCenterX, shapeCenterY).
        Canvas canvas = new Canvas(this.resultBitmap);
        // Flag 1 is ANTI_ALIAS_FLAG, which smooths the mask edges.
        Paint maskPaint = new Paint(1);
        Paint srcOverPaint = new Paint(1);
        srcOverPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(this.resultBitmap, 0.0f, 0.0f, null);
        canvas.drawBitmap(this.shapeBitmap, (float) (shapeCenterX - (this.shapeBitmap.getWidth() / 2)), (float) (shapeCenterY - (this.shapeBitmap.getHeight() / 2)), maskPaint);
        // The outline is drawn after the mask with normal blending and the same bounds, so it
        // stays visible on top of the cut-out.
        if (this.borderCheckBox.isChecked()) {
            this.iconDrawable.setBounds(shapeCenterX - (this.shapeBitmap.getWidth() / 2), shapeCenterY - (this.shapeBitmap.getHeight() / 2), shapeCenterX + (this.shapeBitmap.getWidth() / 2), shapeCenterY + (this.shapeBitmap.getHeight() / 2));
            this.iconDrawable.draw(canvas);
        }
        maskPaint.setXfermode(null);
        this.mainImageView.setImageBitmap(this.resultBitmap);
        this.mainImageView.invalidate();
    }

    /**
     * Scale last passed to updateShape, which is 1 after a new shape or a drag.
     */
    public float shapeScale = 1.0f;
    public Bitmap defaultBitmap = null;
    public Matrix savedMatrix = new Matrix();
    /**
     * When set, it replaces savedMatrix at the start of each touch event.
     */
    public Matrix pendingMatrix = null;
    public PointF midPoint = new PointF();
    /**
     * 0 is idle, 1 is a one-finger drag and 2 is a two-finger pinch.
     */
    public int touchMode = 0;
    /**
     * Finger distance when the second finger went down; pinchScale is the current distance divided
     * by it.
     */
    public float startDistance = 1.0f;
    public Matrix startMatrix = new Matrix();
    public float pinchScale = 1.0f;

    /**
     * Straight-line distance between the first two pointers; the event must carry at least two.
     */
    public final float getDistance(MotionEvent motionEvent) {
        float x = motionEvent.getX(0) - motionEvent.getX(1);
        float y = motionEvent.getY(0) - motionEvent.getY(1);
        return (float) Math.sqrt((double) ((x * x) + (y * y)));
    }

    /**
     * Writes the point halfway between the first two pointers into the caller's pointF.
     */
    public final void calculateMidpoint(PointF pointF, MotionEvent motionEvent) {
        pointF.set((motionEvent.getX(0) + motionEvent.getX(1)) / 2.0f, (motionEvent.getY(0) + motionEvent.getY(1)) / 2.0f);
    }

    /**
     * startPoint is in view coordinates and lastShapePoint in bitmap coordinates, and both are
     * reset after every drag step.
     */
    public PointF startPoint = new PointF();
    public PointF lastShapePoint = new PointF();

    // One finger drags the shape, two fingers resize it.
    public boolean handleTouch(View view,MotionEvent event) {
        if (pendingMatrix != null) {
            savedMatrix = pendingMatrix;
        }
        // Inverting the image matrix maps the touch from view pixels to bitmap pixels, so offsets
        // match the bitmap however it is fitted. With the image drawn at half size, a 10 px finger
        // move becomes 20 bitmap pixels.
        Matrix matrix = new Matrix();
        mainImageView.getImageMatrix().invert(matrix);
        float[] point = {event.getX(), event.getY()};
        matrix.mapPoints(point);
        int centerX = (int) point[0];
        int centerY = (int) point[1];
        Log.d("hhhhhhhhhhh2=",grayBitmap.getHeight()+"");
        if (defaultBitmap == null) {
            defaultBitmap = grayBitmap;
        }
        Log.d("hhhhhhhhhhh3=",((ImageView) view).getHeight()+"");
        consumed = false;
        // Masking with 255 drops the pointer-index bits. The codes are 0 for down, 1 for up, 2 for
        // move, 5 for a second pointer down and 6 for a pointer up.
        switch (event.getAction() & 255) {
            case 0:
                startMatrix.set(savedMatrix);
                startPoint.set(event.getX(), event.getY());
                lastShapePoint.set(centerX,centerY);
                touchMode = 1;
                break;
            case 1:
            // Lifting any finger ends both drag and pinch, and later moves do nothing until a new
            // down event.
            case 6:
                touchMode = 0;
                break;
            case 2:
                if (touchMode != 1) {
                    if (touchMode == 2) {
                        savedMatrix.set(startMatrix);
                        pinchScale = getDistance(event) / startDistance;
                        savedMatrix.postScale(pinchScale, pinchScale, midPoint.x, midPoint.y);
                        // Only the signed horizontal span is compared, so fingers 200 px apart
                        // moving to 220 px give a ratio of 1.1. A zero previous span is skipped to
                        // avoid an infinite ratio.
                        float diff = event.getX(0) - event.getX(1);
                        if (lastSpanX != 0.0f) {
                            updateShape(
                                    0,
                                    0,
                                    diff / lastSpanX,null);
                        }
                        lastSpanX = diff;
                    }
                    break;
                }
                savedMatrix.set(startMatrix);
                savedMatrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);
                // Only the movement since the previous event is passed, in bitmap pixels. Both
                // reference points are then reset, so each move adds one small step to the shape
                // center.
                updateShape((int)(centerX-lastShapePoint.x),(int)(centerY-lastShapePoint.y),-1, null);
                startPoint.set(event.getX(),event.getY());
                lastShapePoint.set(centerX,centerY);
                break;
            case 5:
                // The span and distance are captured when the second finger lands, so the first
                // pinch move is compared against this position.
                startDistance = getDistance(event);
                lastSpanX = event.getX(0) - event.getX(1);
                startMatrix.set(savedMatrix);
                calculateMidpoint(midPoint, event);
                touchMode = 2;
                break;
        }

        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    /**
     * Asks before leaving; the two buttons are handled by ShapeSplashClickListener and
     * ConfirmListener.
     */
    public void confirmSave() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.text_shape_blur_image_save)).setCancelable(true).setNegativeButton(getResources().getString(R.string.text_shape_blur_image_save_cancel), new ShapeSplashClickListener(this)).setPositiveButton(getResources().getString(R.string.text_shape_blur_image_save_remove), new ConfirmListener(this));
        builder.create().show();
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly, it only opens the confirmation dialog.
        confirmSave();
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
        getMenuInflater().inflate(R.menu.accept_shape_menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Other items are reported as handled without doing anything.
        if (menuItem.getItemId() != R.id.action_accept) {
            return true;
        }
        ColorSplash_HomeActivity.placeholderText = "";
        // AppState gets this screen's original as its source only when none was set.
        if (AppState.sourceBitmap == null) {
            AppState.sourceBitmap = this.originalBitmap;
        }
        Bitmap bitmap = null;
        if (this.resultBitmap != null) {
            // The masked result is blended with the layer for the current mode, colorBitmap
            // normally and bwBitmap in black-and-white mode. Nothing is stored if resultBitmap or
            // that layer is null.
            if (!this.isBwMode) {
                if (this.colorBitmap != null) {
                    bitmap = AppState.blend(this.colorBitmap, this.resultBitmap);
                }
            } else if (this.bwBitmap != null) {
                bitmap = AppState.blend(this.bwBitmap, this.resultBitmap);
            }
            if (bitmap != null) {
                // The blended image replaces the stored bitmap and is also saved through
                // BitmapStore.
                BitmapStore.setBitmap(this, bitmap);
                BitmapStore.saveBitmap(this, bitmap);
            }
        }
        // The ad is requested after saving, with ShapeSaveCallback handed to the ad manager as its
        // callback.
        AdManager.getInstance().showAd(this, new ShapeSaveCallback(this));
        return true;
    }
}
