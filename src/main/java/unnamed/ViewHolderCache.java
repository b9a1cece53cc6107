package unnamed;

import android.util.SparseArray;
import android.view.View;

/**
 * Lookup tables of views by view, id, long key and name.
 */
public class ViewHolderCache {

    /**
     * Each table is created once and only its contents change, so holders of a reference always
     * see the current entries.
     */
    public final CompactMap<View, ViewValues> viewInfoMap = new CompactMap<>();

    public final SparseArray<View> viewIdMap = new SparseArray<>();

    public final LongKeyedArray<View> viewSet = new LongKeyedArray<>();

    public final CompactMap<String, View> nameViewMap = new CompactMap<>();
}
