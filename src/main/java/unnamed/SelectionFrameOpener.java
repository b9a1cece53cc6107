/*
 * Callback whose onComplete launches PhotoEditorActivity from the stored SelectionFrameActivity,
 * with the boolean extra EXTRA_FROM_FRAME set to true.
 */
package unnamed;

import android.content.Intent;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.activities.SelectionFrameActivity;

public class SelectionFrameOpener implements InterstitialManager.ClickCallback {
    public final SelectionFrameActivity activity;
    public final FrameSelectionPresenter owner;

    public SelectionFrameOpener(FrameSelectionPresenter owner, SelectionFrameActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override // unnamed.InterstitialManager.ClickCallback
    public void onComplete() {
        Intent intent = new Intent(this.activity, PhotoEditorActivity.class);
        intent.putExtra("EXTRA_FROM_FRAME", true);
        // The selection activity is not finished here, so it stays on the back stack below the
        // editor.
        this.activity.startActivity(intent);
    }
}
