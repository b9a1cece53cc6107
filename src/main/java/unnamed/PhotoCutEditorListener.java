/*
 * After the interstitial completes, records the photo-cut editor event on the held main activity
 * and opens that event's screen.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.MainActivity;

public class PhotoCutEditorListener implements InterstitialManager.ClickCallback {

    public final ActivityHolder holder;

    public PhotoCutEditorListener(ActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onComplete() {
        MainActivity activity = holder.activity;
        // Set on the activity before the open call, which then reads the value back from that
        // field.
        activity.eventAction = ActionEvent.ACTION_EVENT_PHOTO_CUT_EDITOR;
        ConfigLoader.openEventActivity(activity, activity.eventAction);
    }
}
