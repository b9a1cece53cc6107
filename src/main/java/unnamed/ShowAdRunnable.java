/*
 * Dismisses the main activity's loading dialog and then shows an ad whose callback opens the photo
 * blender.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.MainActivity;

public class ShowAdRunnable implements Runnable {
    public final MainActivity activity;

    public ShowAdRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The dialog is closed first so it is not left over the ad.
        activity.loadingDialog.dismiss();
        AdManager.getInstance().show(activity, new OpenPhotoBlenderCallback(this));
    }
}
