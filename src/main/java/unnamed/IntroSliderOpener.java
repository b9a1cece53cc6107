/*
 * Opens the intro slider screen from the home activity once the ad manager reports that its flow
 * has completed.
 */
package unnamed;

import android.content.Intent;

import com.briledor.photolabphotoeditor.ColorSplash.ColorSplash_HomeActivity;
import com.briledor.photolabphotoeditor.ColorSplash.ColorSplash_IntroSliderActivity;

public class IntroSliderOpener implements AdManager.ActivityResultCallback {
    public final ColorSplash_HomeActivity activity;

    public IntroSliderOpener(ColorSplash_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // The home activity serves both as the context for the intent and as the activity that
        // starts it.
        activity.startActivity(new Intent(activity, ColorSplash_IntroSliderActivity.class));
    }
}
