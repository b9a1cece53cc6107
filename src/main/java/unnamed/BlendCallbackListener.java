/*
 * The callback given to BlendController; onExitRequested keeps its empty default, so a confirmed
 * exit only finishes the activity.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;

/** The layered editor's answer to a confirmed back press: the editor closes. */
public class BlendCallbackListener implements BlendController.Callback {
    public final PhotoEditorActivity activity;

    public BlendCallbackListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExit() {
        activity.finish();
    }
}
