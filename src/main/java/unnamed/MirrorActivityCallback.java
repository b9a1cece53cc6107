/*
 * When the ad-manager step reports completion, tells the mirror screen to apply option 3.
 */
package unnamed;

import com.briledor.photolabphotoeditor.Collage_activities.MirrorNewActivity;

public class MirrorActivityCallback implements AdManager.ActivityResultCallback {

    public final MirrorNewActivity activity;

    public MirrorActivityCallback(MirrorNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.onOptionSelected(3);
    }
}
