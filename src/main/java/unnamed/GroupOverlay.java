/*
 * Declares adding views to and removing views from an overlay.
 */
package unnamed;

import android.view.View;

/** An overlay of a view group that views can be added to and removed from. */
public interface GroupOverlay {
    void addView(View view);

    void removeView(View view);
}
