/*
 * Runnable that first shows the activity's loading dialog and then asks the ad manager to load an
 * ad, reporting back through a listener bound to this task.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.MainActivity;

/**
 * @see java.lang.Runnable
 */
public class MainActivityTask implements Runnable {

    public final MainActivity activity;

    public MainActivityTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadingDialog.show();
        AdManager manager = AdManager.getInstance();
        MainActivity activity = this.activity;
        manager.loadAd(activity, new AdLoadListener(this));
    }
}
