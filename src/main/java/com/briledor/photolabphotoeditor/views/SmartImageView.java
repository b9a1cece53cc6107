/*
 * Works as its own touch listener: each event first goes to the optional custom listener, then
 * drives a drag, pinch or turn that is rebuilt each move from the matrix saved when the gesture
 * started. onDraw draws the photo through that matrix, then texture and light over the photo's
 * on-screen bounds, then the border over the whole view. Overlays and the Uri are only stored here
 * and given back by the getters.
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
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * The editor's photo layer: an ImageView (matrix scale type) the user moves with one finger and
 * scales and turns with two. It remembers the Uri its picture came from and draws an optional
 * border, texture and light picture over the photo.
 */
public class SmartImageView extends ImageView implements View.OnTouchListener {

    /** Told about every touch the view receives, before it moves the picture. */
    public interface OnCustomTouchListener {
        void onCustomTouch(SmartImageView view, MotionEvent event);
    }

    /**
     * Only stored and given back; nothing here loads the picture from it.
     */
    private Uri imageUri;
    private OnCustomTouchListener customTouchListener;
    private final Matrix imageMatrix = new Matrix();
    /**
     * The matrix when the current drag or pinch started; each move works from this instead of from
     * the last move.
     */
    private final Matrix savedMatrix = new Matrix();
    private int rotateTouchCount = 2;
    private int mode;
    private float startX, startY, startDistance, startAngle;
    private float midX, midY;

    private Bitmap border;
    private Bitmap texture;
    private String texturePath;
    private Bitmap light;
    private final Paint overlayPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint texturePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint lightPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    /**
     * The gesture states kept in mode; NONE also covers a pinch that started with the fingers too
     * close together.
     */
    private static final int NONE = 0, DRAG = 1, ZOOM = 2;

    public SmartImageView(Context context) {
        this(context, null);
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Because onTouch always returns true, the ImageView's own onTouchEvent never runs for
        // these events.
        setOnTouchListener(this);
        // Multiply can only darken, so white in a texture leaves the photo as it is.
        texturePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        // Screen can only brighten, so black in a light picture leaves the photo as it is.
        lightPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri uri) {
        this.imageUri = uri;
    }

    public void setOnCustomTouch(OnCustomTouchListener listener) {
        this.customTouchListener = listener;
    }

    /** How many fingers a turn needs (2 by default). */
    public void setRotateTouchCount(int count) {
        this.rotateTouchCount = count;
    }

    /** Scales the picture about (px, py), on top of what the user did so far. */
    public void setScale(float scale, float px, float py) {
        // Starts from the matrix now shown, so calls build on each other: setScale(2, cx, cy)
        // twice gives four times the size about that point.
        imageMatrix.set(getImageMatrix());
        imageMatrix.postScale(scale, scale, px, py);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(imageMatrix);
    }

    /** A border picture stretched over the whole view; null removes it. */
    public void setBitmapBorder(Bitmap bitmap) {
        this.border = bitmap;
        invalidate();
    }

    public Bitmap getBitmapBorder() {
        return border;
    }

    /** A texture multiplied over the photo; null removes it. */
    public void setBitmapTexture(Bitmap bitmap, String path) {
        this.texture = bitmap;
        this.texturePath = path;
        invalidate();
    }

    public Bitmap getBitmapTexture() {
        return texture;
    }

    public String getTexturePath() {
        return texturePath;
    }

    /** A light picture screened over the photo; null removes it. */
    public void setBitmapLight(Bitmap bitmap) {
        this.light = bitmap;
        invalidate();
    }

    public Bitmap getBitmapLight() {
        return light;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // Texture and light cover the picture where it is on screen; the border covers the view.
        RectF picture = new RectF(drawable.getBounds());
        // mapRect gives the axis-aligned box around the picture as placed, so after a turn the
        // texture and light fill that box, not the turned picture.
        getImageMatrix().mapRect(picture);
        // ImageView draws its drawable inside the padding, so the box is moved by the same amount
        // to sit over it.
        picture.offset(getPaddingLeft(), getPaddingTop());
        if (texture != null && !texture.isRecycled()) {
            canvas.drawBitmap(texture, null, picture, texturePaint);
        }
        if (light != null && !light.isRecycled()) {
            canvas.drawBitmap(light, null, picture, lightPaint);
        }
        if (border != null && !border.isRecycled()) {
            canvas.drawBitmap(border, null, new Rect(0, 0, getWidth(), getHeight()), overlayPaint);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (customTouchListener != null) {
            // The custom listener hears every event, including ones the view then ignores.
            customTouchListener.onCustomTouch(this, event);
        }
        if (!isEnabled()) {
            return false;
        }
        if (getScaleType() != ScaleType.MATRIX) {
            // The matrix now shown is copied first, so switching to matrix scaling on the first
            // touch does not make the picture jump.
            imageMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(imageMatrix);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(getImageMatrix());
                startX = event.getX();
                startY = event.getY();
                mode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2) {
                    startDistance = distance(event);
                    startAngle = angle(event);
                    midX = (event.getX(0) + event.getX(1)) / 2f;
                    midY = (event.getY(0) + event.getY(1)) / 2f;
                    savedMatrix.set(getImageMatrix());
                    // A pinch that starts with the fingers less than 10 px apart does nothing,
                    // since the scale ratio would jump wildly.
                    mode = startDistance > 10f ? ZOOM : NONE;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    imageMatrix.set(savedMatrix);
                    imageMatrix.postTranslate(event.getX() - startX, event.getY() - startY);
                    setImageMatrix(imageMatrix);
                } else if (mode == ZOOM && event.getPointerCount() >= 2) {
                    imageMatrix.set(savedMatrix);
                    // Example: fingers that start 150 px apart and are now 300 px apart double the
                    // size at the moment the pinch began.
                    float scale = distance(event) / startDistance;
                    imageMatrix.postScale(scale, scale, midX, midY);
                    if (event.getPointerCount() >= rotateTouchCount) {
                        imageMatrix.postRotate(angle(event) - startAngle, midX, midY);
                    }
                    setImageMatrix(imageMatrix);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting any finger ends the gesture; a finger still down does nothing until the
                // next touch starts a new one.
                mode = NONE;
                break;
            default:
                break;
        }
        // Redraws after every event so the overlays follow the photo as it moves.
        invalidate();
        return true;
    }

    private static float distance(MotionEvent e) {
        float dx = e.getX(0) - e.getX(1);
        float dy = e.getY(0) - e.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    private static float angle(MotionEvent e) {
        // atan2 gives the direction from pointer 1 to pointer 0 in degrees, between -180 and 180;
        // the turn is the change from the angle at the pinch start.
        return (float) Math.toDegrees(Math.atan2(e.getY(0) - e.getY(1), e.getX(0) - e.getX(1)));
    }
}
