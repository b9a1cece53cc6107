/*
 * Both outcomes end in finish, which subclasses cannot override, so an overriding subclass still
 * dismisses the dialog as long as it calls the super method.
 */
package unnamed;

/**
 * Hears how one interstitial load, asked for with {@link AdManager#loadAd(android.app.Activity, AdLoadListener)},
 * ends. Made for a {@link MainActivityTask}, it dismisses the loading dialog the task showed before
 * the load, whether the load succeeded or failed.
 */
public class AdLoadListener {
    public final MainActivityTask task;

    public AdLoadListener() {
        this.task = null;
    }

    public AdLoadListener(MainActivityTask task) {
        this.task = task;
    }

    public void onLoaded() {
        finish();
    }

    /**
     * @param code the ad SDK's error code
     */
    public void onFailed(int code) {
        finish();
    }

    public final void finish() {
        // A listener made with the no-argument constructor has no task, so finish does nothing for
        // it.
        if (task != null) {
            task.activity.loadingDialog.dismiss();
        }
    }
}
