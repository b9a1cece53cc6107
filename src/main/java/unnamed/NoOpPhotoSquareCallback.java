/*
 * Callback that does nothing when onComplete fires, though it holds the PhotoSquareActivity it was
 * built with.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity;

public class NoOpPhotoSquareCallback implements AdManager.ActivityResultCallback {
    public final PhotoSquareActivity activity;

    public NoOpPhotoSquareCallback(PhotoSquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
    }
}
