/*
 * Runnable that calls PhotoEditorActivity.onNiceGirdClick when run, so the call can be handed to
 * anything that takes a Runnable.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;

public class NiceGirlRunnable implements Runnable {
    public final PhotoEditorActivity activity;

    public NiceGirlRunnable(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onNiceGirdClick();
    }
}
