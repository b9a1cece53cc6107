// Stand-in for com.theartofdev.edmodo.cropper.CropImageView (library
// com.theartofdev.edmodo:android-image-cropper): an image with a CropOverlayView over it; gives the
// part of the bitmap under the crop window, and passes results of background cropping to its
// listener.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CropImageView extends FrameLayout {

    /** How a cropped bitmap is brought to a requested size. */
    public enum RequestSizeOptions {
        NONE,
        SAMPLING,
        RESIZE_INSIDE,
        RESIZE_FIT,
        RESIZE_EXACT
    }

    /** Receives what a background crop of this view produced. */
    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, Object result);
    }

    private final ImageView imageView;
    private final CropOverlayView overlay;
    private final Matrix imageMatrix = new Matrix();
    private Bitmap bitmap;
    private OnCropImageCompleteListener listener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        overlay = new CropOverlayView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        fitImage();
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.listener = listener;
    }

    public CropOverlayView getCropOverlayView() {
        return overlay;
    }

    public void setAspectRatio(int x, int y) {
        // A zero or negative side clears the ratio here, so the window takes any shape. The
        // library's overlay rejects a non-positive side with an IllegalArgumentException and fixes
        // the ratio.
        overlay.setAspectRatio(x > 0 && y > 0 ? x / (float) y : 0f);
    }

    /** Called when a background crop of this view ends; its result goes to the listener. */
    public void onImageCroppingAsyncComplete(Object result) {
        if (listener != null) {
            // The result object reaches the listener exactly as given. In the library, the
            // listener receives a CropResult built from the background task's result.
            listener.onCropImageComplete(this, result);
        }
    }

    /** The part of the bitmap that lies under the crop window, or null with no bitmap. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        RectF rect = overlay.getCropWindowRect();
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        inverse.mapRect(rect);
        int left = Math.max(0, Math.round(rect.left));
        int top = Math.max(0, Math.round(rect.top));
        int right = Math.min(bitmap.getWidth(), Math.round(rect.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(rect.bottom));
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    private void fitImage() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF src = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.setRectToRect(src, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        imageView.setImageMatrix(imageMatrix);
        float[] points = {0, 0, src.right, 0, src.right, src.bottom, 0, src.bottom};
        imageMatrix.mapPoints(points);
        overlay.setBounds(points, getWidth(), getHeight());
        overlay.resetCropWindow();
    }
}
