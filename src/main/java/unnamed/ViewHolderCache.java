package unnamed;

import android.transition.TransitionValues;
import android.util.ArrayMap;
import android.util.LongSparseArray;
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
    public final ArrayMap<View, TransitionValues> viewInfoMap = new ArrayMap<>();

    public final SparseArray<View> viewIdMap = new SparseArray<>();

    public final LongSparseArray<View> viewSet = new LongSparseArray<>();

    public final ArrayMap<String, View> nameViewMap = new ArrayMap<>();
}
