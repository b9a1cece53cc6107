/*
 * Ad-completion callback holding a MainActivityLoader; on completion it passes the loader's
 * MainActivity and that activity's eventAction to ConfigLoader.openEventActivity.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.MainActivity;

/** After the interstitial of a MainActivityLoader: opens the screen of the activity's chosen event. */
public class MainActivityAdCallback implements AdManager.ActivityResultCallback {
    public final MainActivityLoader loader;

    public MainActivityAdCallback(MainActivityLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onComplete() {
        MainActivity activity = loader.activity;
        // eventAction is read when the ad completes, not when the callback is made.
        ConfigLoader.openEventActivity(activity, activity.eventAction);
    }
}
