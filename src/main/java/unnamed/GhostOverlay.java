/*
 * Implementers get two calls: show or hide the ghost, and record the parent and view it replaces.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** A view drawn in place of another one during a transition (see GhostView). */
public interface GhostOverlay {
    void setVisibility(int visibility);

    /** Remembers the view whose disappearing transition ends once the ghost has drawn. */
    void attachViews(ViewGroup parent, View view);
}
