/*
 * Holds one Location, set at construction in a final field that is never reassigned.
 */
package unnamed;

import android.location.Location;

/** The device location sent with a request. */
public final class LocationSignal {
    public final Location location;

    public LocationSignal(Location location) {
        this.location = location;
    }
}
