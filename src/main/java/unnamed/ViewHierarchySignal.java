/*
 * A holder set once in the constructor: the context, the zzuk size and the list of parent entries,
 * stored without copying or checks.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import com.google.android.gms.internal.ads.zzuk;
import java.util.List;

/** The path from the ad view up through its parents (class and child index of each), with the slot size. */
public final class ViewHierarchySignal {
    public final Context context;
    public final zzuk size;
    public final List<Parcelable> parents;

    public ViewHierarchySignal(Context context, zzuk size, List<Parcelable> parents) {
        this.context = context;
        this.size = size;
        this.parents = parents;
    }
}
