/*
 * Touch listener for the color splash activity. While its unusedMode flag is false, it hands each
 * event to activity.handleTouch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.briledor.photolabphotoeditor.ColorSplash.splashmodule.activity.ColorSplash_SplashActivity;

public class SplashTouchListener implements View.OnTouchListener {
    public final ColorSplash_SplashActivity activity;

    public SplashTouchListener(ColorSplash_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        try {
            if (activity.unusedMode == false) {
                activity.handleTouch(v, ev);
            } else {
                onTouch(v, ev);
            }
        } catch (IllegalArgumentException e) {

            // An IllegalArgumentException from touch handling is dropped, and the event still
            // counts as consumed, as on the normal path.
            return true;
        }
        return true;
    }
}
