/*
 * Layout callback for the colour-splash screen that copies the photo view's current matrix onto
 * the activity and its three picture layers.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.briledor.photolabphotoeditor.ColorSplash.splashmodule.activity.ColorSplash_SplashActivity;

/**
 * Once the splash screen is laid out, its picture layers are drawn where the photo view shows the
 * photo; that matrix maps touches to bitmap pixels and sets the brush width in bitmap pixels.
 */
public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ColorSplash_SplashActivity activity;

    public LayoutListener(ColorSplash_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // The same Matrix object is stored in both activity fields and set on all three views, so
        // they stay aligned with the centre view.
        Matrix matrix = activity.centerImageView.getImageViewMatrix();
        activity.imageMatrix = matrix;
        activity.bitmapToViewMatrix = matrix;
        for (ImageView view : new ImageView[]{activity.mainImage, activity.colorImage, activity.bwImage}) {
            // MATRIX scale type is needed, or the view would ignore the image matrix.
            view.setScaleType(ImageView.ScaleType.MATRIX);
            view.setImageMatrix(matrix);
        }
        // Runs only after the matrix fields and views are updated.
        activity.updateStrokeWidth();
    }
}
