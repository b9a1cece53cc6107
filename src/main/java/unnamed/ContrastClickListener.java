/*
 * Click handler that flips the activity's isBwMode field and asks the activity to redraw the
 * shape.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.ColorSplash.photosolutions.shapesplashmodule.activity.ColorSplash_ShapeSplashActivity;

/** The contrast button: swaps which side of the shape keeps the colour and draws the shape again. */
public class ContrastClickListener implements View.OnClickListener {
    public final ColorSplash_ShapeSplashActivity activity;

    public ContrastClickListener(ColorSplash_ShapeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.isBwMode = !activity.isBwMode;
        // The flag flips before updateShape runs, so the redraw already uses the new mode.
        activity.updateShape(0, 0, -1.0f, null);
    }
}
