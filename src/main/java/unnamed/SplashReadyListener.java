/*
 * When the ad manager reports completion, opens the color picker on the splash activity that owns
 * the FilterAdapter, reached through the adapter's activity field.
 */
package unnamed;

import com.briledor.photolabphotoeditor.ColorSplash.splashmodule.activity.ColorSplash_SplashActivity;

public class SplashReadyListener implements AdManager.ActivityResultCallback {
    public final ColorSplash_SplashActivity.FilterAdapter outer;

    public SplashReadyListener(ColorSplash_SplashActivity.FilterAdapter filterAdapter) {
        this.outer = filterAdapter;
    }

    @Override
    public void onComplete() {
        this.outer.activity.showColorPicker();
    }
}
