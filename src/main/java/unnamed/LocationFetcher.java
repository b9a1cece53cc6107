/*
 * Gives the device Location for an app's ApplicationInfo, wrapped in an AdResult.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.location.Location;

/** Fetches the device location for an app. */
public interface LocationFetcher {
    AdResult<Location> fetch(ApplicationInfo appInfo);
}
