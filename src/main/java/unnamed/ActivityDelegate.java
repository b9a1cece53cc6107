/*
 * Exposes the ad activity's view and lets callers turn it on, pass a view config and run queued
 * work.
 */
package unnamed;

import android.view.View;

/** The ad activity's view and state, as the overlay and the view loader see them. */
public interface ActivityDelegate extends Engine {
    View getView();

    void setActive(boolean active);

    void setConfig(Object viewConfig);

    /** Runs the work that waited for the view. */
    void runPending();
}
