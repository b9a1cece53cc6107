/*
 * One static helper that reparents a view, skipping a null item, a non-ViewGroup container, or an
 * item already inside it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Puts the view of an ad item into the ad's own view. */
public final class ViewBinder {
    private ViewBinder() {
    }

    /** Moves {@code itemView} into the view of {@code adView} when that view is a container. */
    public static void bind(ActivityDelegate adView, View itemView) {
        View container = adView.getView();
        if (itemView == null || !(container instanceof ViewGroup) || itemView.getParent() == container) {
            return;
        }
        // A view can have only one parent, so it is detached from its old one before addView.
        if (itemView.getParent() instanceof ViewGroup) {
            ((ViewGroup) itemView.getParent()).removeView(itemView);
        }
        ((ViewGroup) container).addView(itemView);
    }
}
