/*
 * Reads the action view that a drawer menu item shows next to its title.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

/** Menu item helpers for the drawer menu. */
public class MenuItemHelper {
    /** The view the item shows beside its title (its actionLayout), or null. */
    public static View getActionView(MenuItem item) {
        // Returns whatever the item holds, so items without an action layout give null.
        return item.getActionView();
    }
}
