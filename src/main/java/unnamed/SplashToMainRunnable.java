/*
 * Leaves the splash screen for the main activity with a fade.
 */
package unnamed;

import android.content.Intent;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.MainActivity;
import com.briledor.photolabphotoeditor.activities.SplashActivity;

public class SplashToMainRunnable implements Runnable {
    @Override
    public void run() {
        // Starts the main activity, then finishes the splash so that Back does not return to it.
        // The fade is set right after startActivity and finish, which is where it takes effect.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
        activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    public final SplashActivity activity;

    public SplashToMainRunnable(SplashActivity splashActivity) {
        activity = splashActivity;
    }
}
