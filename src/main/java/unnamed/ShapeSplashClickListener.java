/*
 * Dialog click listener that holds a shape splash activity. Its onClick ignores both the dialog
 * and the button index, so selecting any button runs no code of its own.
 */
package unnamed;

import android.content.DialogInterface;

import com.briledor.photolabphotoeditor.ColorSplash.photosolutions.shapesplashmodule.activity.ColorSplash_ShapeSplashActivity;

public class ShapeSplashClickListener implements DialogInterface.OnClickListener {
    public final ColorSplash_ShapeSplashActivity activity;
    public ShapeSplashClickListener(ColorSplash_ShapeSplashActivity activity) {

        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Intentionally does nothing.
    }
}
