/*
 * Passes an ad overlay to an in-app activity. open puts the parcel in a static slot and starts the
 * activity with a few of its fields as extras; takePending returns the parcel and clears the slot,
 * so each parcel is handed over once.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

/** Opens the ad overlay activity. */
public final class OverlayOpener {
    /** The action of the ad overlay activity. */
    public static final String ACTION = "com.google.android.gms.ads.AdActivity";

    /**
     * Volatile, so a value written by open on one thread is seen by takePending on another.
     */
    private static volatile AdOverlayInfoParcel pending;

    private OverlayOpener() {
    }

    /** The info of the overlay opened last, for the overlay activity to take (then null). */
    public static AdOverlayInfoParcel takePending() {
        AdOverlayInfoParcel info = pending;
        pending = null;
        return info;
    }

    /**
     * Starts the overlay activity of the app for {@code info} (its URLs and orientation as extras,
     * the whole info through {@link #takePending()}); a non-activity context gets a new task. Nothing happens when the app has no such activity.
     */
    public static void open(Context context, AdOverlayInfoParcel info, boolean newTask) {
        // setPackage keeps the intent inside this app, so only this app's own activity with this
        // action can answer it.
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName());
        if (newTask || !(context instanceof android.app.Activity)) {
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
            // an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            AdLog.warn("No ad overlay activity to open.");
            return;
        }
        intent.putExtra("url", info.url);
        intent.putExtra("impression_url", info.impressionUrl);
        intent.putExtra("ad_url", info.adUrl);
        intent.putExtra("orientation", info.orientation);
        pending = info;
        context.startActivity(intent);
    }
}
