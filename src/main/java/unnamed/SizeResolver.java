/*
 * Builds a zzuk for an ad slot from the width and height of the first AdTemplate and ignores the
 * rest.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.internal.ads.zzuk;

import java.util.List;

/** Works out the size of an ad slot from the templates of its response. */
public final class SizeResolver {
    private SizeResolver() {
    }

    /** The size of the first template, which the ad is built from; the list must not be empty. */
    public static zzuk resolve(Context context, List<AdTemplate> templates) {
        // On an empty list, get(0) throws IndexOutOfBoundsException.
        AdTemplate first = templates.get(0);
        return new zzuk(context, new AdSize(first.width, first.height));
    }
}
