/*
 * Holds the selection activity so that, when the ad flow reports completion, the URI that activity
 * holds is passed to its static processUri.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.SelectionPhotoPlusActivity;

/** After the interstitial, the picked picture goes into the image editor. */
public class PickAdCallback implements AdManager.ActivityResultCallback {
    public final SelectionPhotoPlusActivity activity;

    public PickAdCallback(SelectionPhotoPlusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // The URI is read when the ad completes, not at construction, so it is whatever the
        // activity holds at that moment.
        SelectionPhotoPlusActivity.processUri(activity, SelectionPhotoPlusActivity.getResultUri(activity));
    }
}
