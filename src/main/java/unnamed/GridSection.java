/*
 * Holds one row of a sectioned list, either a header title or a group of items.
 */
package unnamed;

import java.util.ArrayList;

/** A row of the grid chooser: either a header title or the layouts that follow it. */
public class GridSection {
    public final String title;
    public final ArrayList<GridData> items;

    public GridSection(String title) {
        this.title = title;
        this.items = null;
    }

    public GridSection(ArrayList<GridData> items) {
        this.title = null;
        this.items = items;
    }

    /**
     * A section built with a null item list also reports itself as a header.
     */
    public boolean isHeader() {
        return items == null;
    }
}
