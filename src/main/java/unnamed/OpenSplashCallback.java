/*
 * Ad callback that starts the colour splash home screen from the main activity when the ad flow
 * completes.
 */
package unnamed;

import android.content.Intent;

import com.briledor.photolabphotoeditor.ColorSplash.ColorSplash_HomeActivity;
import com.briledor.photolabphotoeditor.activities.MainActivity;

/**
 * Opens the colour splash module's home once the interstitial of the tools menu's splash command
 * is closed, or at once when none is shown.
 */
public class OpenSplashCallback implements AdManager.ActivityResultCallback {
    public final MainActivity activity;

    public OpenSplashCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // A plain start: no extras are sent, and the main activity stays on the back stack.
        activity.startActivity(new Intent(activity, ColorSplash_HomeActivity.class));
    }
}
