/*
 * Handles a two-item choice dialog on the photo-in-photo screen. Picking the foreground or
 * background item stores that item's image URI in the shared EditorState, then starts the given
 * intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity;

public class PhotoInPhotoChoiceListener implements DialogBuilder.ListCallback {
    public final PhotoInPhotoActivity activity;
    public final Intent intent;

    public PhotoInPhotoChoiceListener(PhotoInPhotoActivity photoInPhotoActivity, Intent intent) {
        this.activity = photoInPhotoActivity;
        this.intent = intent;
    }

    @Override public void onSelection(DialogBuilder builder, View itemView, int position, CharSequence text) {
        switch (position) {
            case 0:
                PhotoInPhotoActivity photoInPhotoActivity = this.activity;
                // For position 0, the activity first records the foreground choice, and only then
                // is its foreground URI read.
                photoInPhotoActivity.onForegroundChoice();
                Uri foregroundUri = photoInPhotoActivity.foregroundUri;
                EditorState.getInstance().imageUri = foregroundUri;
                this.activity.startActivity(intent);
                return;
            case 1:
                // Position 1 sets the choice target directly rather than through an activity
                // method.
                this.activity.choiceTarget = 2;
                EditorState.getInstance().imageUri = this.activity.backgroundUri;
                this.activity.startActivity(intent);
                return;
            // Any other position does nothing.
            default:
                return;
        }
    }
}
