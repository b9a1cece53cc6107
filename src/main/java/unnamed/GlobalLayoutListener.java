/*
 * Copies the photo view's current image matrix onto the three layer views and switches them to
 * MATRIX scaling, so the matrix, not a scale type, places each picture. The listener never removes
 * itself, so every layout pass repeats the copy.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.briledor.photolabphotoeditor.ColorSplash.photosolutions.shapesplashmodule.activity.ColorSplash_ShapeSplashActivity;

/**
 * Once the shape splash is laid out, its picture layers (colour, black and white, the masked
 * result) are drawn where the photo view shows the photo, so a touch maps to the same pixel in all.
 */
public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ColorSplash_ShapeSplashActivity activity;

    public GlobalLayoutListener(ColorSplash_ShapeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        Matrix matrix = activity.imageViewTouch.getImageViewMatrix();
        for (ImageView view : new ImageView[]{activity.mainImageView, activity.colorImageView, activity.bwImageView}) {
            view.setScaleType(ImageView.ScaleType.MATRIX);
            view.setImageMatrix(matrix);
        }
    }
}
