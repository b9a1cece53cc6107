/*
 * A thin static pass-through to Activity.requestPermissions. The call returns at once, and the
 * result arrives later.
 */
package unnamed;

import android.app.Activity;

/**
 * Asks the user for permissions; the answer comes back to the activity's
 * onRequestPermissionsResult with the given request code.
 */
public class PermissionHelper {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
