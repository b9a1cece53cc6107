/*
 * When the interstitial callback completes, sets the shared static placeholderText to "splash" and
 * then starts the activity's storage permission check, passing the activity itself and 3.
 */
package unnamed;

import com.briledor.photolabphotoeditor.ColorSplash.ColorSplash_HomeActivity;

public class SplashTabListener implements InterstitialManager.ClickCallback {
    public final ColorSplash_HomeActivity activity;

    public SplashTabListener(ColorSplash_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        ColorSplash_HomeActivity.placeholderText = "splash";
        activity.checkStoragePermissions(activity, 3);
    }
}
