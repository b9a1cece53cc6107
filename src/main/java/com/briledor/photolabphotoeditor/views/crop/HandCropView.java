/*
 * Turns touch points into photo-pixel coordinates by the ratio of photo size to view size, and
 * adds them to one Path. A new touch clears the old outline, and lifting closes it when it has at
 * least three points. onDraw scales the path back to view pixels to show it dashed over the
 * stretched photo. cut builds a blurred-edge alpha mask from the path, keeps the photo where the
 * mask is opaque, and trims the result to the path's bounds.
 */
package com.briledor.photolabphotoeditor.views.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Lasso cut of a photo: the user draws around the part to keep with one finger; lifting the finger
 * closes the outline and tells the {@link CropListener}. {@link #getCroppedBitmap} then gives that
 * part on a transparent ground, cut to the outline's bounds, its edge softened by the feather.
 * <p>
 * The photo is drawn stretched over the view ({@link unnamed.CropLayoutListener} sizes the view to
 * the photo's shape), and the outline is kept in photo pixels, so it does not depend on the size
 * the view happens to have.
 */
public class HandCropView extends View {

    /** Told when the user has closed an outline (lifted the finger after drawing one). */
    public interface CropListener {
        void onCropReady(HandCropView view);
    }

    /** The largest feather, in photo pixels; larger values are taken as this. */
    public static final int MAX_FEATHER = 25;

    /** The photo being cut. */
    public Bitmap bitmap;
    /**
     * May be null; the touch handler checks before calling it.
     */
    public final CropListener listener;
    /** The outline, in photo pixels. */
    public final Path path = new Path();
    /**
     * How many points have been added to the outline, counting the starting point and every
     * historical move sample.
     */
    public int pointCount;
    /**
     * Set only when an outline with three or more points is closed on finger lift; reset clears
     * it.
     */
    public boolean closed;
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public HandCropView(Context context, Bitmap bitmap, CropListener listener) {
        super(context);
        this.bitmap = bitmap;
        this.listener = listener;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
        // Three density-independent pixels, so the line looks the same thickness on any screen
        // density.
        linePaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        // Dashes of 12 pixels on and 8 off.
        linePaint.setPathEffect(new DashPathEffect(new float[]{12f, 8f}, 0f));
    }

    /** Forgets the outline, so a new one can be drawn. */
    public void reset() {
        path.reset();
        pointCount = 0;
        closed = false;
        invalidate();
    }

    public boolean hasOutline() {
        // Fewer than three points cannot enclose an area, so both closing and cutting need at
        // least three.
        return pointCount >= 3;
    }

    /** The feather actually used for a requested one: between 0 and {@link #MAX_FEATHER}. */
    public static int clampFeather(int feather) {
        return Math.max(0, Math.min(MAX_FEATHER, feather));
    }

    /** Photo pixels per view pixel, across and down. */
    private float scaleX() {
        // Example: a 2000-pixel-wide photo in a 500-pixel-wide view gives 4. Before layout the
        // width is 0 and the ratio falls back to 1.
        return getWidth() > 0 ? bitmap.getWidth() / (float) getWidth() : 1f;
    }

    private float scaleY() {
        return getHeight() > 0 ? bitmap.getHeight() / (float) getHeight() : 1f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || !isEnabled()) {
            return false;
        }
        // Points are clamped to the photo, so a finger dragged past the edge traces along the
        // border.
        float x = Math.max(0, Math.min(bitmap.getWidth(), event.getX() * scaleX()));
        float y = Math.max(0, Math.min(bitmap.getHeight(), event.getY() * scaleY()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Every new touch throws away the previous outline and starts again.
                reset();
                path.moveTo(x, y);
                pointCount = 1;
                break;
            case MotionEvent.ACTION_MOVE:
                // Adding the batched historical samples keeps a fast stroke from being cut into
                // long straight chords.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    path.lineTo(Math.max(0, Math.min(bitmap.getWidth(), event.getHistoricalX(i) * scaleX())),
                            Math.max(0, Math.min(bitmap.getHeight(), event.getHistoricalY(i) * scaleY())));
                    pointCount++;
                }
                path.lineTo(x, y);
                pointCount++;
                break;
            case MotionEvent.ACTION_UP:
                // With fewer than three points, the outline stays open, closed stays false and the
                // listener is not called.
                path.lineTo(x, y);
                pointCount++;
                if (hasOutline()) {
                    path.close();
                    closed = true;
                    if (listener != null) {
                        listener.onCropReady(this);
                    }
                }
                break;
            default:
                // Other actions, such as a second finger landing, are consumed but change nothing
                // and cause no redraw.
                return true;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getHeight()), bitmapPaint);
        // A single point draws nothing, so drawing waits for a second one.
        if (pointCount > 1) {
            Path shown = new Path(path);
            Matrix toView = new Matrix();
            // The inverse of the touch scaling turns photo pixels back into view pixels.
            toView.setScale(1f / scaleX(), 1f / scaleY());
            shown.transform(toView);
            canvas.drawPath(shown, linePaint);
        }
    }

    /**
     * The cut: with {@code crop} and an outline, the photo inside the outline on a transparent
     * ground, cut to the outline's bounds (grown by the feather), the edge faded over
     * {@code feather} pixels (0 gives a hard edge). Without either, a copy of the whole photo.
     */
    public Bitmap getCroppedBitmap(boolean crop, int feather) {
        if (!crop || !hasOutline()) {
            // This is a separate mutable copy, so changing it does not touch the photo being cut.
            return bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        return cut(bitmap, path, feather);
    }

    /** The part of {@code source} inside {@code outline} (photo pixels), as described above. */
    public static Bitmap cut(Bitmap source, Path outline, int feather) {
        feather = clampFeather(feather);
        int w = source.getWidth();
        int h = source.getHeight();
        // The copy is closed instead of the caller's path, so the view's own outline is left
        // unchanged.
        Path closedPath = new Path(outline);
        closedPath.close();

        Bitmap mask = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(Color.BLACK);
        maskPaint.setStyle(Paint.Style.FILL);
        if (feather > 0) {
            // The blur spreads the mask's edge both inward and outward by about the feather
            // radius, which softens the cut.
            maskPaint.setMaskFilter(new BlurMaskFilter(feather, BlurMaskFilter.Blur.NORMAL));
        }
        new Canvas(mask).drawPath(closedPath, maskPaint);

        Bitmap masked = source.copy(Bitmap.Config.ARGB_8888, true);
        Paint dstIn = new Paint();
        dstIn.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // DST_IN keeps each source pixel scaled by the mask's alpha, so everything outside the
        // outline becomes transparent.
        new Canvas(masked).drawBitmap(mask, 0, 0, dstIn);
        mask.recycle();

        RectF bounds = new RectF();
        closedPath.computeBounds(bounds, true);
        // The bounds grow by the feather because the blur reaches outside the path. Example:
        // bounds 100.4 to 300.6 with a feather of 10 give a crop from 90 to 311, clamped to the
        // photo.
        int left = Math.max(0, (int) Math.floor(bounds.left) - feather);
        int top = Math.max(0, (int) Math.floor(bounds.top) - feather);
        int right = Math.min(w, (int) Math.ceil(bounds.right) + feather);
        int bottom = Math.min(h, (int) Math.ceil(bounds.bottom) + feather);
        if (right - left <= 0 || bottom - top <= 0) {
            // An empty box, such as one from points that all lie on one line at an edge, returns
            // the whole masked photo without trimming.
            return masked;
        }
        Bitmap result = Bitmap.createBitmap(masked, left, top, right - left, bottom - top);
        // The masked bitmap is recycled only when a distinct bitmap came back, since createBitmap
        // can return its source.
        if (result != masked) {
            masked.recycle();
        }
        return result;
    }
}
