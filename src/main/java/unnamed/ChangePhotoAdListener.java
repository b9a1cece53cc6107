/*
 * Runs when the ad step completes, then has the square screen ask which photo to replace, through
 * the activity's static helper.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity;

/** "Change photo" on the square screen, past the interstitial: asks which photo to replace. */
public class ChangePhotoAdListener implements AdManager.ActivityResultCallback {
    public final PhotoSquareActivity activity;

    public ChangePhotoAdListener(PhotoSquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        PhotoSquareActivity.requestPhotoChoice(activity);
    }
}
