/*
 * Ad-completion callback bound to a MainActivityStartTask that acts on the task's MainActivity.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.MainActivity;

/**
 * After the ad of a MainActivityStartTask: takes down the loading dialog the task showed and opens
 * the screen of the activity's chosen event.
 */
public class MainActivityLoadCallback implements AdManager.ActivityResultCallback {
    public final MainActivityStartTask task;

    public MainActivityLoadCallback(MainActivityStartTask task) {
        this.task = task;
    }

    @Override
    public void onComplete() {
        MainActivity activity = task.activity;
        // The dialog is dismissed first so it is not left over the activity when the next screen
        // opens; eventAction is read at completion time.
        activity.loadingDialog.dismiss();
        ConfigLoader.openEventActivity(activity, activity.eventAction);
    }
}
