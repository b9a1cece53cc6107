/*
 * Opens the photo selection screen in from-Uri mode once the ad flow completes. It first marks the
 * modifier screen's state as EFFECT_PHOTO and puts the current photo Uri into the shared
 * EditorState.
 */
package unnamed;

import android.content.Intent;

import com.briledor.photolabphotoeditor.activities.PhotoModifierActivity;
import com.briledor.photolabphotoeditor.activities.SelectionPhotoPlusActivity;

/**
 * A photo modifier tool that works in the picture editor screen, past the interstitial: the photo
 * goes there through EditorState and comes back on resume.
 */
public class MoreSelectedListener implements AdManager.ActivityResultCallback {
    public final PhotoModifierActivity activity;

    public MoreSelectedListener(PhotoModifierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(activity, SelectionPhotoPlusActivity.class);
        // The PREF_FROM_URI extra tells the opened screen to take its photo from EditorState
        // rather than asking the user to pick one.
        intent.putExtra("PREF_FROM_URI", true);
        // The state and the Uri are both set before startActivity, so they are in place when the
        // next screen starts and when this screen resumes.
        PhotoModifierActivity.setEditState(activity, PhotoModifierActivity.PhotoModifierState.EFFECT_PHOTO);
        EditorState.getInstance().imageUri = PhotoModifierActivity.getPhotoUri(activity);
        activity.startActivity(intent);
    }
}
