/*
 * Runnable that shows the activity's loading dialog and then asks the shared interstitial manager
 * to show an ad, continuing through a collage navigation callback.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.MainActivity;

public class MainStartupTask implements Runnable {
    public final MainActivity activity;
    public MainStartupTask(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.loadingDialog.show();
        InterstitialManager.getInstance().showAd(activity, new CollageNavigationCallback(this));
    }
}
