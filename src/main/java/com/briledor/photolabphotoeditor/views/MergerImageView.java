/*
 * Holds one photo under a shared matrix that fitting, dragging and merging all read and write.
 * Setting a drawable fits it at once if the view has a size; otherwise the fitted flag stays false
 * and onLayout fits it later. Touch gestures rebuild the matrix from the copy taken when the
 * gesture started, so each move replaces the last one. Drawing and getMergedBitmap both pass
 * through drawOverlays, so the saved picture matches the screen.
 */
package com.briledor.photolabphotoeditor.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * A photo the user places with fingers (one finger moves it, two zoom it, and with
 * {@link #setRotateTouchCount} fingers or more it also turns), merged with up to three overlays
 * stretched over the whole view: a texture (laid over at part strength), a light (screen-blended,
 * so it only brightens) and a frame (drawn on top). {@link #getMergedBitmap} gives what the view
 * shows, on a transparent ground. A new photo starts fitted inside the view, centred.
 */
public class MergerImageView extends ImageView {
    /** How strongly a texture shows through, 0-255. */
    public static final int TEXTURE_ALPHA = 110;

    public Bitmap bitmapFrame;
    public Bitmap bitmapTexture;
    public String textureName;
    public Bitmap bitmapLight;
    /**
     * Compared with the current pointer count in the move handler; with 2 or less, every
     * two-finger pinch also turns the photo.
     */
    public int rotateTouchCount = 2;

    /**
     * Holds the user's placement: fitToView writes it, touch gestures change it, and it is passed
     * to setImageMatrix after every change.
     */
    public final Matrix matrix = new Matrix();
    /**
     * False until a fit has worked with a real view size; onLayout uses it to retry a fit that ran
     * before layout.
     */
    public boolean fitted;

    /**
     * The matrix as it was when the current gesture started (or after the last finger lift); every
     * move begins again from it.
     */
    private final Matrix startMatrix = new Matrix();
    private float startX, startY, startDistance, startAngle, midX, midY;
    /**
     * 0 means no gesture, 1 a one-finger drag, 2 a two-finger pinch.
     */
    private int mode;

    /**
     * A single paint shared by all three overlays, so each draw sets its own alpha and transfer
     * mode before use.
     */
    private final Paint overlayPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public MergerImageView(Context context) {
        super(context);
        init();
    }

    public MergerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MergerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Calls the superclass directly because the override below ignores what it is given.
        super.setScaleType(ScaleType.MATRIX);
    }

    /** Fingers needed before a gesture also turns the photo (2: any pinch turns it). */
    public void setRotateTouchCount(int count) {
        this.rotateTouchCount = count;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // The photo is always placed through this view's own matrix.
        super.setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Cleared first so that, if the fit cannot run yet because the view has no size, onLayout
        // tries again.
        fitted = false;
        fitToView();
    }

    /** Fits the photo inside the view, centred; done again for each new photo once laid out. */
    public void fitToView() {
        Drawable d = getDrawable();
        int vw = getWidth();
        int vh = getHeight();
        if (d == null || vw <= 0 || vh <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // The smaller ratio makes the whole photo fit. Example: a 1000x800 view and a 2000x1000
        // photo give min(0.5, 0.8) = 0.5, so the photo shows at 1000x500, moved down by (800 -
        // 500) / 2 = 150.
        float scale = Math.min(vw / (float) d.getIntrinsicWidth(), vh / (float) d.getIntrinsicHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((vw - d.getIntrinsicWidth() * scale) / 2f, (vh - d.getIntrinsicHeight() * scale) / 2f);
        setImageMatrix(matrix);
        fitted = true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A size change also refits, which throws away whatever placement the user made.
        if (!fitted || changed) {
            fitToView();
        }
    }

    public void setBitmapFrame(Bitmap bitmap) {
        this.bitmapFrame = bitmap;
        invalidate();
    }

    public void setBitmapLight(Bitmap bitmap) {
        this.bitmapLight = bitmap;
        invalidate();
    }

    /** Lays a texture over the photo; choosing the same texture again takes it off. */
    public void setBitmapTexture(Bitmap bitmap, String name) {
        // Only a texture that is already showing is removed by its own name; a null name always
        // sets the bitmap, and passing a null bitmap also clears it.
        if (name != null && name.equals(textureName) && bitmapTexture != null) {
            this.bitmapTexture = null;
            this.textureName = null;
        } else {
            this.bitmapTexture = bitmap;
            this.textureName = name;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawOverlays(canvas, getWidth(), getHeight());
    }

    /** The texture, the light and the frame, in that order, each stretched over w x h. */
    public void drawOverlays(Canvas canvas, int w, int h) {
        Rect dst = new Rect(0, 0, w, h);
        if (bitmapTexture != null && !bitmapTexture.isRecycled()) {
            overlayPaint.setXfermode(null);
            // 110 out of 255 draws the texture at roughly 43% opacity.
            overlayPaint.setAlpha(TEXTURE_ALPHA);
            canvas.drawBitmap(bitmapTexture, null, dst, overlayPaint);
        }
        if (bitmapLight != null && !bitmapLight.isRecycled()) {
            overlayPaint.setAlpha(255);
            // Screen only ever brightens what lies below, so dark parts of the light picture leave
            // the photo as it is.
            overlayPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
            canvas.drawBitmap(bitmapLight, null, dst, overlayPaint);
            // Put back to normal so the frame, drawn next, covers the photo rather than being
            // blended.
            overlayPaint.setXfermode(null);
        }
        if (bitmapFrame != null && !bitmapFrame.isRecycled()) {
            overlayPaint.setAlpha(255);
            canvas.drawBitmap(bitmapFrame, null, dst, overlayPaint);
        }
    }

    /**
     * What the view shows (the placed photo and the overlays) on a transparent ground, at the
     * view's size; before the first layout, at the photo's own size. Null without a photo.
     */
    public Bitmap getMergedBitmap() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        int w = getWidth();
        int h = getHeight();
        // On screen, the drawable is drawn through this matrix; copying it here keeps the saved
        // bitmap the same as what the view shows.
        Matrix m = getImageMatrix();
        if (w <= 0 || h <= 0) {
            w = Math.max(1, d.getIntrinsicWidth());
            h = Math.max(1, d.getIntrinsicHeight());
            // With no view size yet, the photo is drawn at its own size with no placement, and the
            // overlays are stretched over that same size.
            m = new Matrix();
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // The save and restore apply the photo's matrix to the photo only; the overlays are then
        // drawn untransformed over the full bitmap.
        int save = canvas.save();
        canvas.concat(m);
        d.draw(canvas);
        canvas.restoreToCount(save);
        drawOverlays(canvas, w, h);
        return out;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getDrawable() == null) {
            // Returning false on the down event means the rest of that gesture is never delivered
            // to this view.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startMatrix.set(matrix);
                startX = event.getX();
                startY = event.getY();
                mode = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2) {
                    startMatrix.set(matrix);
                    startDistance = distance(event);
                    startAngle = angle(event);
                    // The pinch centre is fixed at the midpoint of the first two fingers when the
                    // pinch starts, so scaling and turning both happen about that point.
                    midX = (event.getX(0) + event.getX(1)) / 2f;
                    midY = (event.getY(0) + event.getY(1)) / 2f;
                    mode = 2;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Starting from the gesture's starting matrix each time means each move sets the
                // full offset, scale and angle, instead of adding to the last move.
                matrix.set(startMatrix);
                if (mode == 1) {
                    matrix.postTranslate(event.getX() - startX, event.getY() - startY);
                } else if (mode == 2 && event.getPointerCount() >= 2 && startDistance > 10f) {
                    float scale = distance(event) / startDistance;
                    matrix.postScale(scale, scale, midX, midY);
                    if (event.getPointerCount() >= rotateTouchCount) {
                        // The turn is the change in angle of the line between the first two
                        // fingers since the pinch started, in degrees.
                        matrix.postRotate(angle(event) - startAngle, midX, midY);
                    }
                }
                setImageMatrix(matrix);
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Any lift, even of one finger among several, ends the gesture; the fingers still
                // down move nothing until the next touch starts a new one.
                startMatrix.set(matrix);
                mode = 0;
                break;
            default:
                break;
        }
        return true;
    }

    private static float distance(MotionEvent e) {
        float dx = e.getX(0) - e.getX(1);
        float dy = e.getY(0) - e.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    private static float angle(MotionEvent e) {
        // atan2 gives the direction from pointer 1 to pointer 0, between -180 and 180 degrees.
        return (float) Math.toDegrees(Math.atan2(e.getY(0) - e.getY(1), e.getX(0) - e.getX(1)));
    }
}
