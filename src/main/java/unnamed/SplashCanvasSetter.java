/*
 * Receives a saved bitmap, a working bitmap and a canvas, and stores all three on the splash
 * activity's fields, replacing any earlier values; no combining happens here.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.briledor.photolabphotoeditor.ColorSplash.splashmodule.activity.ColorSplash_SplashActivity;

public class SplashCanvasSetter implements BitmapCombiner {
    public final ColorSplash_SplashActivity activity;

    public SplashCanvasSetter(ColorSplash_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void combine(Bitmap savedBitmap, Bitmap workingBitmap, Canvas drawCanvas) {
        activity.savedBitmap = savedBitmap;
        activity.workingBitmap = workingBitmap;
        activity.drawCanvas = drawCanvas;
    }
}
