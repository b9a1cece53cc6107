/*
 * Draws a picture in three steps: the photo is placed to cover the view, cut by the mask in an
 * offscreen layer, then the top picture is drawn over it. A single-finger drag adds to the photo's
 * offset, and that offset shifts the covering placement the next time the view is drawn.
 * getShapeRatio and drawShape are public so a parent can size this view to the mask's shape or
 * draw the same style elsewhere at any size.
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
import android.view.MotionEvent;
import android.view.View;

/**
 * The inner picture of a photo-in-photo style: the photo shown through the style's mask (only where
 * the mask is opaque), with the style's top picture (its frame, glass or border) over it. The photo
 * starts covering the mask and the user can slide it with a finger; everything is stretched over
 * the view, whose shape follows the mask's.
 */
public class ShapeImageView extends View {
    public Bitmap maskBitmap;
    public Bitmap topBitmap;
    public Bitmap photoBitmap;
    /** Where the photo sits, as a shift of its centred, covering place, in view pixels. */
    public float offsetX, offsetY;

    /**
     * Where the finger was at the last event, so each move adds only the distance moved since
     * then.
     */
    private float lastX, lastY;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public ShapeImageView(Context context, Bitmap maskBitmap, Bitmap topBitmap, Bitmap photoBitmap) {
        super(context);
        this.maskBitmap = maskBitmap;
        this.topBitmap = topBitmap;
        this.photoBitmap = photoBitmap;
        // DST_IN keeps what is already in the layer only where the mask is opaque, and scales it
        // by the mask's alpha.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public void setMaskBitmap(Bitmap maskBitmap) {
        this.maskBitmap = maskBitmap;
        // A new layout is asked for because the mask's shape sets this view's height-to-width
        // ratio, which the parent reads when it measures.
        requestLayout();
        invalidate();
    }

    public void setTopBitmap(Bitmap topBitmap) {
        this.topBitmap = topBitmap;
        invalidate();
    }

    /** A new photo for the inside; it starts centred again. */
    public void setPhotoBitmap(Bitmap photoBitmap) {
        this.photoBitmap = photoBitmap;
        offsetX = 0;
        offsetY = 0;
        invalidate();
    }

    /** Height over width of the style (of its mask, else its top picture); 1 without either. */
    public float getShapeRatio() {
        Bitmap b = maskBitmap != null ? maskBitmap : topBitmap;
        if (b == null || b.getWidth() <= 0) {
            return 1f;
        }
        // Example: a 600x900 mask gives 1.5, so the view is made half again as tall as it is wide.
        return b.getHeight() / (float) b.getWidth();
    }

    /** The matrix that puts the photo covering w x h, centred, shifted by the user's slide. */
    public Matrix photoMatrix(int w, int h) {
        Matrix m = new Matrix();
        if (photoBitmap == null || photoBitmap.getWidth() <= 0 || photoBitmap.getHeight() <= 0) {
            return m;
        }
        // The larger ratio makes the photo cover the whole view. Example: an 800x800 photo in a
        // 400x600 view gives max(0.5, 0.75) = 0.75, so the photo is 600x600, shifted left by 100
        // plus offsetX.
        float scale = Math.max(w / (float) photoBitmap.getWidth(), h / (float) photoBitmap.getHeight());
        m.setScale(scale, scale);
        m.postTranslate((w - photoBitmap.getWidth() * scale) / 2f + offsetX, (h - photoBitmap.getHeight() * scale) / 2f + offsetY);
        return m;
    }

    /** The style at w x h: photo through the mask, top picture over it. */
    public void drawShape(Canvas canvas, int w, int h) {
        if (w <= 0 || h <= 0) {
            return;
        }
        Rect dst = new Rect(0, 0, w, h);
        // The offscreen layer confines the mask's DST_IN to the photo; without it, the mask would
        // also cut into whatever the canvas already held.
        int layer = canvas.saveLayer(new RectF(dst), null);
        if (photoBitmap != null && !photoBitmap.isRecycled()) {
            canvas.drawBitmap(photoBitmap, photoMatrix(w, h), paint);
        }
        if (maskBitmap != null && !maskBitmap.isRecycled()) {
            canvas.drawBitmap(maskBitmap, null, dst, maskPaint);
        }
        canvas.restoreToCount(layer);
        // Drawn after the layer is restored, so the top picture is not cut by the mask.
        if (topBitmap != null && !topBitmap.isRecycled()) {
            canvas.drawBitmap(topBitmap, null, dst, paint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawShape(canvas, getWidth(), getHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Offsets keep adding up, and nothing limits how far the photo can slide.
                offsetX += event.getX() - lastX;
                offsetY += event.getY() - lastY;
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            default:
                // Every event is consumed, so this view gets the whole gesture even though it only
                // acts on down and move.
                return true;
        }
    }
}
