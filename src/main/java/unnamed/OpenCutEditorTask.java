/*
 * Runnable that shows an interstitial and hands a PhotoCutEditorListener to the ad manager to run
 * afterwards.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.MainActivity;

/**
 * The tools menu's cut-out editor command, run once the menu has closed: an interstitial first,
 * then {@link PhotoCutEditorListener} opens the editor, at once when no ad is shown.
 */
public class OpenCutEditorTask extends ActivityHolder implements Runnable {

    public OpenCutEditorTask(MainActivity activity) {
        super(activity);
    }

    @Override
    public void run() {
        // The listener gets this task, whose activity field comes from ActivityHolder.
        AdManager.getInstance().showInterstitial(activity, new PhotoCutEditorListener(this));
    }
}
