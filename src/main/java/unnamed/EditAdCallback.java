/*
 * After the ad flow completes, runs the activity's back handling, so the selection screen closes
 * and the flow returns to the screen that opened it.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.SelectionPhotoPlusActivity;

/** After the interstitial, the (edited) picture goes back to the screen that asked for it. */
public class EditAdCallback implements AdManager.ActivityResultCallback {
    public final SelectionPhotoPlusActivity activity;

    public EditAdCallback(SelectionPhotoPlusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.onBackPressed();
    }
}
