/*
 * Activity-result callback for an ad manager on a splash screen; onComplete performs nothing, and
 * the stored filter adapter is not consulted.
 */
package unnamed;

import com.briledor.photolabphotoeditor.ColorSplash.splashmodule.activity.ColorSplash_SplashActivity;

public class SplashDismissListener implements AdManager.ActivityResultCallback {
    public final ColorSplash_SplashActivity.FilterAdapter listener;

    public SplashDismissListener(ColorSplash_SplashActivity.FilterAdapter filterAdapter) {
        this.listener = filterAdapter;
    }

    @Override
    public void onComplete() {
    }
}
