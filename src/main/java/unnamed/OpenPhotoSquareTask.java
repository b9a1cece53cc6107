/*
 * Runnable that closes the loading dialog and then shows an ad before the photo square options.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.MainActivity;

public class OpenPhotoSquareTask implements Runnable {
    public final MainActivity activity;

    public OpenPhotoSquareTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        // Closed before the ad is shown, so the dialog does not stay over the ad.
        this.activity.loadingDialog.dismiss();
        AdManager.getInstance().show(this.activity, new PhotoSquareOptionListener(this));
    }
}
