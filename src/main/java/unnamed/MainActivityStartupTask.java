/*
 * Shows the main activity's loading dialog, then asks the shared AdManager for an interstitial.
 * The StartupAdCallback it passes is handed this task.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.MainActivity;

public class MainActivityStartupTask implements Runnable {
    public final MainActivity activity;

    public MainActivityStartupTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        this.activity.loadingDialog.show();
        AdManager.getInstance().showInterstitial(this.activity, new StartupAdCallback(this));
    }
}
