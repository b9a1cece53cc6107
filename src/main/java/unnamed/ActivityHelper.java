/*
 * Concrete, final form of ActivityHelperBase for one Activity; it adds nothing to the base.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHelper extends ActivityHelperBase {
    public ActivityHelper(Activity activity) {
        super(activity);
    }
}
