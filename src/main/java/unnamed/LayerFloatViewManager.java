/*
 * Extends the drag-sort library's float view manager to keep the list and expose its float alpha.
 */
package unnamed;

import com.mobeta.android.dslv.DragSortListView;
import com.mobeta.android.dslv.SimpleFloatViewManager;

/** Floating row of the layers list while it is dragged; its opacity is the list's float alpha. */
public class LayerFloatViewManager extends SimpleFloatViewManager {
    public final DragSortListView listView;

    public LayerFloatViewManager(DragSortListView listView) {
        super(listView);
        this.listView = listView;
    }

    /**
     * Passes straight to the list; this class keeps no alpha of its own.
     */
    public void setFloatAlpha(float alpha) {
        listView.setFloatAlpha(alpha);
    }
}
