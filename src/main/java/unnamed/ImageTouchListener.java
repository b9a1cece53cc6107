/*
 * Sends every touch on the view to the shape splash activity's handler. It always returns true,
 * which tells Android the event was consumed, so the view keeps getting the rest of the gesture.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.briledor.photolabphotoeditor.ColorSplash.photosolutions.shapesplashmodule.activity.ColorSplash_ShapeSplashActivity;

public class ImageTouchListener implements View.OnTouchListener {
    public final ColorSplash_ShapeSplashActivity activity;

    public ImageTouchListener(ColorSplash_ShapeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.handleTouch(view, motionEvent);
        return true;
    }
}
