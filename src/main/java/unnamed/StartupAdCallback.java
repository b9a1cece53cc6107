/*
 * Reads the activity from the task, dismisses its loadingDialog and then calls
 * ConfigLoader.openEventActivity with the activity's eventAction.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.MainActivity;

/**
 * After the interstitial of a MainActivityStartupTask: takes down the loading dialog the task
 * showed and opens the screen of the activity's chosen event.
 */
public class StartupAdCallback implements AdManager.ActivityResultCallback {
    public final MainActivityStartupTask task;

    public StartupAdCallback(MainActivityStartupTask task) {
        this.task = task;
    }

    @Override
    public void onComplete() {
        MainActivity activity = task.activity;
        activity.loadingDialog.dismiss();
        ConfigLoader.openEventActivity(activity, activity.eventAction);
    }
}
