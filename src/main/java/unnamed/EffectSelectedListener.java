/*
 * When the callback completes, marks the modifier activity's state as EFFECT_PHOTO, copies its
 * photo URI into the shared EditorState instance, and opens SelectionPhotoPlusActivity with
 * PREF_FROM_URI set.
 */
package unnamed;

import android.content.Intent;

import com.briledor.photolabphotoeditor.activities.PhotoModifierActivity;
import com.briledor.photolabphotoeditor.activities.SelectionPhotoPlusActivity;

public class EffectSelectedListener implements AdManager.ActivityResultCallback {
    public final PhotoModifierActivity activity;

    public EffectSelectedListener(PhotoModifierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(this.activity, SelectionPhotoPlusActivity.class);
        intent.putExtra("PREF_FROM_URI", true);
        PhotoModifierActivity.setEditState(this.activity, PhotoModifierActivity.PhotoModifierState.EFFECT_PHOTO);
        // State and URI are written before startActivity, so both are in place when the new screen
        // is launched.
        EditorState.getInstance().imageUri = PhotoModifierActivity.getPhotoUri(this.activity);
        this.activity.startActivity(intent);
    }
}
