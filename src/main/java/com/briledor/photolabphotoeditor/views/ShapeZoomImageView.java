/*
 * Shows a photo with a shape picture blended over it, in one child ImageView that fills the
 * layout. Setting either bitmap calls update: with both present, a BitmapUpdater is posted to run
 * later on the view's message queue; otherwise the source is shown as it is. applyBlendMode is the
 * static blend step, which takes the Porter-Duff mode as an argument.
 */
package com.briledor.photolabphotoeditor.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.BitmapUpdater;

/**
 * A photo cut to a shape: the shown picture ({@link #maskedImageView}) is the source photo with the
 * shape picture blended over it ({@link #applyBlendMode}), remade off the current layout pass
 * whenever the photo or the shape changes.
 */
public class ShapeZoomImageView extends FrameLayout {
    public final ImageView maskedImageView;
    public Bitmap sourceBitmap;
    public Bitmap shapeBitmap;

    public ShapeZoomImageView(Context context) {
        this(context, null);
    }

    public ShapeZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskedImageView = new ImageView(context);
        // Fit-center shows the whole blended picture, keeping its shape, inside the view.
        maskedImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(maskedImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Bitmap getSourceBitmap() {
        return sourceBitmap;
    }

    public static Bitmap getShapeBitmap(ShapeZoomImageView view) {
        return view.shapeBitmap;
    }

    public void setSourceBitmap(Bitmap bitmap) {
        this.sourceBitmap = bitmap;
        update();
    }

    public void setShapeBitmap(Bitmap bitmap) {
        this.shapeBitmap = bitmap;
        update();
    }

    private void update() {
        if (sourceBitmap != null && shapeBitmap != null) {
            // post queues the BitmapUpdater as a Runnable, so the blend runs after the current
            // work on the main thread instead of inside this setter.
            post(new BitmapUpdater(this));
        } else {
            // With only one of the two bitmaps, the source is shown with no blend; a null source
            // clears the picture.
            maskedImageView.setImageBitmap(sourceBitmap);
        }
    }

    /**
     * The photo (mutable copy expected) with the shape stretched over it using {@code mode}; with
     * SRC_ATOP the shape's colours show only where the photo is, with DST_IN only the shape's part
     * of the photo stays.
     */
    public static Bitmap applyBlendMode(Resources resources, Bitmap photo, Bitmap shape, PorterDuff.Mode mode) {
        if (photo == null) {
            return null;
        }
        // A mutable ARGB_8888 photo is drawn into directly, which changes the caller's bitmap; any
        // other photo is first copied into a new mutable ARGB_8888 bitmap.
        Bitmap out = photo.isMutable() && photo.getConfig() == Bitmap.Config.ARGB_8888
                ? photo : photo.copy(Bitmap.Config.ARGB_8888, true);
        if (shape != null) {
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setXfermode(new PorterDuffXfermode(mode));
            // The shape is stretched over the whole photo whatever its own size; a null shape
            // leaves the photo as it is.
            new Canvas(out).drawBitmap(shape, null, new Rect(0, 0, out.getWidth(), out.getHeight()), paint);
        }
        return out;
    }
}
