/*
 * A single global mutable slot, read and written without synchronization.
 */
package unnamed;

import android.app.Activity;

/** The activity in front, kept by the callbacks NotificationHelper registers; null when none is. */
public final class ActivityTracker {
    public static Activity currentActivity;
}
