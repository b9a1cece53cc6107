/*
 * Subclasses supply finish and getMenu. Each Callback method is handed the mode itself, so a
 * handler can reach its menu or end the mode from inside any event.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/** A contextual action mode started from a dialog or screen, with its menu and callback. */
public abstract class SupportActionMode {
    public abstract void finish();

    public abstract Menu getMenu();

    /** Hears the mode being made, prepared, clicked and closed. */
    public interface Callback {
        boolean onCreateActionMode(SupportActionMode mode, Menu menu);

        boolean onPrepareActionMode(SupportActionMode mode, Menu menu);

        boolean onActionItemClicked(SupportActionMode mode, MenuItem item);

        void onDestroyActionMode(SupportActionMode mode);
    }
}
