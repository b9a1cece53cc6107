package unnamed;

import com.briledor.photolabphotoeditor.activities.MainActivity;

/**
 * Opens the scrapbook (nice grid) once the interstitial of the tools menu's scrapbook command is
 * closed, or at once when none is shown.
 */
public class OpenScrapbookCallback implements AdManager.ActivityResultCallback {
    /**
     * Ad callback target; the scrapbook event is stored on it when the callback completes.
     */
    public final MainActivity activity;

    public OpenScrapbookCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // Stored on the activity, then used to pick the screen that opens.
        activity.eventAction = ActionEvent.ACTION_EVENT_PHOTO_SCRAPBOOK;
        ConfigLoader.openEventActivity(activity, activity.eventAction);
    }
}
