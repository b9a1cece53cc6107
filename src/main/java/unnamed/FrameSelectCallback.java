/*
 * The callback for when the interstitial finishes. It opens the frame chooser on top of the photo
 * editor.
 */
package unnamed;

import android.content.Intent;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.activities.SelectionFrameActivity;

/** After the interstitial, opens the frame chooser over the editor; its choice comes back on resume. */
public class FrameSelectCallback implements InterstitialManager.ClickCallback {
    public final PhotoEditorActivity activity;

    public FrameSelectCallback(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(activity, SelectionFrameActivity.class);
        // The extra marks the launch as coming from the editor, which is what the chooser checks
        // to decide whether to close or to start the editor.
        intent.putExtra("EXTRA_FROM_PHOTO_EDITOR", true);
        // Navigator starts the activity, and the editor is not finished, so it stays below the
        // chooser.
        Navigator.navigate(activity, intent);
    }
}
