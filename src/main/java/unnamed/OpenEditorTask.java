package unnamed;

import com.briledor.photolabphotoeditor.activities.MainActivity;

/**
 * The tools menu's editor (pick a photo, then the layered editor) command, run once the menu has closed: an interstitial first, then
 * {@link ConfigLoader#openEventActivity} opens the tool, at once when no ad is shown.
 */
public class OpenEditorTask implements Runnable, AdManager.ActivityResultCallback {
    public final MainActivity activity;

    public OpenEditorTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdManager.getInstance().showInterstitial(activity, this);
    }

    @Override
    public void onComplete() {
        activity.eventAction = ActionEvent.ACTION_EVENT_PHOTO_EDITOR_PHOTO;
        ConfigLoader.openEventActivity(activity, activity.eventAction);
    }
}
