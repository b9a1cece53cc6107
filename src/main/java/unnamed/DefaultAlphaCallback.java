/*
 * Receives the saved picture's Uri on success and a cause on failure, which is not read. Success
 * always closes the blender; failure only tells the user.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.PhotoBlenderActivity;
import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;

/**
 * The blender's result for "edit in the photo editor": the blended picture, saved, goes to the
 * editor through EditorState. Opened from the editor, the blender just closes and the editor picks
 * the picture up on resume; otherwise the editor is opened on it.
 */
public class DefaultAlphaCallback implements AlphaCallback {
    public final PhotoBlenderActivity activity;

    public DefaultAlphaCallback(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // Set before any screen change, so the Uri is in place on both paths below.
        EditorState.getInstance().imageUri = (Uri) result;
        if (!PhotoBlenderActivity.isFromPhotoEditor(activity)) {
            Intent intent = new Intent(activity, PhotoEditorActivity.class);
            intent.putExtra("EXTRA_FROM_PHOTO", true);
            activity.startActivity(intent);
        }
        activity.finish();
    }

    @Override
    public void onFailure(Object cause) {
        // There is no finish here, so the blender stays open after a failed save.
        Toast.makeText(activity, activity.getString(R.string.save_failed), Toast.LENGTH_SHORT).show();
    }
}
