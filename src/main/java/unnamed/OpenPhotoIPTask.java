package unnamed;

import com.briledor.photolabphotoeditor.activities.MainActivity;

/**
 * The tools menu's photo-in-photo command, run once the menu has closed: an interstitial first, then
 * {@link ConfigLoader#openEventActivity} opens the tool, at once when no ad is shown.
 */
public class OpenPhotoIPTask implements Runnable, AdManager.ActivityResultCallback {
    public final MainActivity activity;

    public OpenPhotoIPTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdManager.getInstance().showInterstitial(activity, this);
    }

    @Override
    public void onComplete() {
        activity.eventAction = ActionEvent.ACTION_EVENT_PHOTO_IN_PHOTO;
        ConfigLoader.openEventActivity(activity, activity.eventAction);
    }
}
