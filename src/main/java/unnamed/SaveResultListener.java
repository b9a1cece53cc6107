/*
 * Reacts to the outcome of a save in the photo cut editor: failure shows a short save_failed
 * toast; success stores the saved image Uri in EditorState and closes the cut editor, starting the
 * photo editor first unless the cut editor came from it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.PhotoCutEditorActivity;
import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;

public class SaveResultListener implements AlphaCallback {
    public final PhotoCutEditorActivity activity;

    public SaveResultListener(PhotoCutEditorActivity photoCutEditorActivity) {
        this.activity = photoCutEditorActivity;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onFailure(Object obj) {
        // The toast uses the application context, so it does not rely on the activity staying
        // open.
        Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.save_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Object obj) {
        // Stored before any activity is started or finished, so EditorState already holds the new
        // Uri when the next screen runs.
        EditorState.getInstance().imageUri = (Uri) obj;
        // Opened from the photo editor, it picks the picture up on resume; otherwise it is opened on it.
        if (!PhotoCutEditorActivity.isFromPhotoEditor(this.activity)) {
            this.activity.startActivity(new Intent(this.activity, PhotoEditorActivity.class).putExtra("EXTRA_FROM_PHOTO", true));
        }
        this.activity.finish();
    }
}
