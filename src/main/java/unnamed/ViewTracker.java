/*
 * Keeps two static counters shared by the whole process: each trackClick call adds one to
 * clickCount and stores the clicked view's id in lastClickedId.
 */
package unnamed;

import android.view.View;

/** Counts the share buttons' clicks: how many, and which view was clicked last. */
public class ViewTracker {
    public static int clickCount = 0;
    public static int lastClickedId = View.NO_ID;

    public static void trackClick(View view) {
        clickCount++;
        lastClickedId = view.getId();
    }
}
