/*
 * Handles taps on frame thumbnails. The tapped view's path is stored in the shared EditorState,
 * and then the chooser either starts the editor after an interstitial or just goes back, depending
 * on how the chooser was opened.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.briledor.photolabphotoeditor.activities.SelectionFrameActivity;
import com.briledor.photolabphotoeditor.views.ImageFitSizeView;

/**
 * A tapped frame becomes the editor's pending frame. Opened from the editor, the chooser just
 * closes (the editor loads it on resume); opened from home, the editor is started after the
 * interstitial.
 */
public class FrameSelectionPresenter implements View.OnClickListener {
    public final FrameAdapter adapter;

    public FrameSelectionPresenter(FrameAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The cast assumes every view this listener is attached to is an ImageFitSizeView. The
        // path goes into the singleton, so the editor can read it whichever way it is reached.
        EditorState.getInstance().currentPath = ((ImageFitSizeView) view).path;
        Activity activity = adapter.activity;
        if (activity instanceof SelectionFrameActivity && !((SelectionFrameActivity) activity).fromPhotoEditor) {
            // The interstitial is shown first. SelectionFrameOpener runs when it finishes and
            // continues on to the editor.
            InterstitialManager.getInstance().show(activity,
                    new SelectionFrameOpener(this, (SelectionFrameActivity) activity));
            // The chooser finishes at once, without waiting for the interstitial, so it is not
            // left in the back stack under the editor.
            activity.finish();
        } else {
            // This branch is also taken for any host that is not a SelectionFrameActivity, and a
            // plain back press returns to the screen that opened it.
            activity.onBackPressed();
        }
    }
}
