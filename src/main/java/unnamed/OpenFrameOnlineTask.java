package unnamed;

import com.briledor.photolabphotoeditor.activities.MainActivity;

/**
 * The tools menu's online frames command, run once the menu has closed: an interstitial first, then
 * {@link ConfigLoader#openEventActivity} opens the tool, at once when no ad is shown.
 */
public class OpenFrameOnlineTask implements Runnable, AdManager.ActivityResultCallback {
    public final MainActivity activity;

    public OpenFrameOnlineTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdManager.getInstance().showInterstitial(activity, this);
    }

    @Override
    public void onComplete() {
        activity.eventAction = ActionEvent.ACTION_EVENT_PHOTO_FRAME_ONLINE;
        ConfigLoader.openEventActivity(activity, activity.eventAction);
    }
}
