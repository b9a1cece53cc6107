/*
 * Interstitial callback that, on completion, opens the photo blender screen for the activity held
 * by the ShowAdRunnable.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.MainActivity;

public class OpenPhotoBlenderCallback implements InterstitialManager.ClickCallback {
    public final ShowAdRunnable owner;

    public OpenPhotoBlenderCallback (final ShowAdRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        MainActivity activity = owner.activity;
        // The activity keeps the chosen event, so it still holds it after the event activity
        // opens.
        activity.eventAction = ActionEvent.ACTION_EVENT_PHOTO_BLENDER;
        // Opened with the value just stored, so the open and the activity's field always agree.
        ConfigLoader.openEventActivity(activity, activity.eventAction);
    }
}
