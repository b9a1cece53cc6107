/*
 * Handles the source list for the cut-out editor's background; any index other than 0 or 1 returns
 * before any state changes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoCutEditorActivity;
import com.briledor.photolabphotoeditor.activities.SelectionPhotoCollectionActivity;
import com.briledor.photolabphotoeditor.activities.SelectionPhotoPlusActivity;

/**
 * Where the cut-out editor's background comes from: item 0 the gallery (through the photo picker
 * screen), item 1 the app's photo collection. Either way the pick comes back through EditorState
 * on the next resume, into the background slot, which is selected now.
 */
public class BackgroundChoiceListener implements DialogBuilder.ListCallback {
    public final PhotoCutEditorActivity activity;

    public BackgroundChoiceListener(PhotoCutEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelection(DialogBuilder dialog, View itemView, int which, CharSequence text) {
        Intent intent;
        switch (which) {
            case 0:
                intent = new Intent(activity, SelectionPhotoPlusActivity.class);
                break;
            case 1:
                intent = new Intent(activity, SelectionPhotoCollectionActivity.class);
                break;
            default:
                return;
        }
        // Set before the picker starts, so the value is in place when the screen resumes with the
        // pick.
        activity.pendingPick = 1;
        Navigator.startActivity(activity, intent);
        // The background slot is selected now, as the picker opens, not when the pick returns.
        activity.selectBackground();
    }
}
