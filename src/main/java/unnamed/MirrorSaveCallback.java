/*
 * Lets the mirror collage screen continue after the ad manager's activity flow finishes, holding
 * the activity it resumes and calling back into it once.
 */
package unnamed;

import com.briledor.photolabphotoeditor.Collage_activities.MirrorNewActivity;

public class MirrorSaveCallback implements AdManager.ActivityResultCallback {
    public final MirrorNewActivity activity;

    public MirrorSaveCallback(MirrorNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // Runs once the ad flow reports completion, carrying on with action 0.
        activity.handleAction(0);
    }
}
