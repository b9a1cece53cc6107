/*
 * Chooses the CompatHelper implementation that matches the device's platform API level.
 */
package unnamed;

import android.os.Build;

public class ApiCompatFactory {
    public static CompatHelper create() {
        // A device at level 22 or above, e.g. 23, gets the API 22 helper; level 21 or lower falls
        // back to the legacy one.
        if (Build.VERSION.SDK_INT >= 22) {
            return new CompatHelperApi22();
        }
        return new CompatHelperLegacy();
    }
}
