/*
 * Gives activity helpers a shared activity reference that is never null.
 */
package unnamed;

import android.app.Activity;

/** Base of helpers that work for one activity. */
public abstract class ActivityHelperBase {
    public final Activity activity;

    public ActivityHelperBase(Activity activity) {
        // Fails at construction, so a helper never holds a null activity.
        if (activity == null) {
            throw new NullPointerException("activity is null");
        }
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
