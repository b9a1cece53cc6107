/*
 * onClick ignores which view was clicked and always passes the same fixed arguments to
 * updateShape; the activity decides what they mean.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.ColorSplash.photosolutions.shapesplashmodule.activity.ColorSplash_ShapeSplashActivity;

/** The border check box: draws the shape again with or without its outline. */
public class BorderCheckListener implements View.OnClickListener {
    public final ColorSplash_ShapeSplashActivity activity;

    public BorderCheckListener(ColorSplash_ShapeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.updateShape(0, 0, -1.0f, null);
    }
}
