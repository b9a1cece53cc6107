/*
 * Shows the main activity's loading dialog, then asks the shared AdManager to show an ad,
 * reporting back through MainActivityLoadCallback.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.MainActivity;

public class MainActivityStartTask implements Runnable {
    public final MainActivity activity;

    public MainActivityStartTask(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.loadingDialog.show();
        AdManager.getInstance().showAd(activity, new MainActivityLoadCallback(this));
    }
}
