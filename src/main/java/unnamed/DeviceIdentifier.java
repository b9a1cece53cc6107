/*
 * Wraps one boolean, the limit-ad-tracking choice, in an immutable value, and reads it from app
 * preferences through of.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The advertising preferences of the device user. */
public final class DeviceIdentifier {
    public final boolean limitAdTracking;

    public DeviceIdentifier(boolean limitAdTracking) {
        this.limitAdTracking = limitAdTracking;
    }

    public static final String PREFS = "ads_device";
    public static final String KEY_LIMIT_AD_TRACKING = "limit_ad_tracking";

    /** Reads the user's choice (off when never set). */
    public static DeviceIdentifier of(Context context) {
        // The private preferences file is read on every call and nothing is cached, so each call
        // sees the value stored at that moment.
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return new DeviceIdentifier(prefs.getBoolean(KEY_LIMIT_AD_TRACKING, false));
    }

    public boolean isLimitAdTrackingEnabled() {
        return limitAdTracking;
    }
}
