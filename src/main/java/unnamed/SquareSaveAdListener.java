/*
 * Runs when the ad step finishes: captures the activity's rlMainScreen view as a bitmap and starts
 * a SaveBitmapTask with it, choosing PNG when PickerSupport.isPhotoIsPng is true.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity;

/**
 * The square screen's save, after the interstitial: the square as shown (the blurred photo, the
 * front photo where the user placed it, its frame) is written to the app's folder as PNG or JPG
 * per Settings.
 */
public class SquareSaveAdListener implements AdManager.ActivityResultCallback {
    public final PhotoSquareActivity activity;

    public SquareSaveAdListener(PhotoSquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        new SaveBitmapTask(activity, BitmapUtils.capture(activity.rlMainScreen), PickerSupport.isPhotoIsPng(), null).execute();
    }
}
