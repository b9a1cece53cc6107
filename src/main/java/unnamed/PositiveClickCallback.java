/*
 * Dialog button callback that keeps the saved file and the activity, and on the positive button
 * starts the full-screen viewer for that file.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

/** "Continue" in the saved dialog opens the saved picture full screen. */
public class PositiveClickCallback implements DialogBuilder.ButtonCallback {
    public final SaveDialog dialog;
    public final File file;
    public final Activity activity;

    public PositiveClickCallback(SaveDialog dialog, File file, Activity activity) {
        this.dialog = dialog;
        this.file = file;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogBuilder d, DialogButton which) {
        // Any other button returns at once, leaving the editor state untouched.
        if (which != DialogButton.POSITIVE) {
            return;
        }
        // The file is handed over through the shared EditorState, not the intent, and is set
        // before the activity starts.
        EditorState.getInstance().tempFile = file;
        activity.startActivity(new Intent(activity,
                com.briledor.photolabphotoeditor.activities.PhotoDetailActivity.class));
    }
}
