/*
 * Static helper that merges several ad sizes into one.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzuk;

import java.util.List;

/** Joins ad sizes into the one size an ad slot needs. */
public final class AdSizes {
    private AdSizes() {
    }

    /**
     * The size that holds all {@code sizes}: the widest width and the tallest height; fluid only
     * when every size is fluid. A single size is returned as it is.
     */
    public static zzuk combine(Context context, List<zzuk> sizes) {
        // A single size is passed back as the same object, not rebuilt.
        if (sizes.size() == 1) {
            return sizes.get(0);
        }
        int width = 0;
        int height = 0;
        // True only for a non-empty list, then ANDed with each h; an empty list gives a 0 by 0
        // size with h false.
        boolean fluid = !sizes.isEmpty();
        for (zzuk size : sizes) {
            // For example (c_2 320, a_4 50) and (c_2 300, a_4 250) give c_2 320 and a_4 250.
            width = Math.max(width, size.c_2);
            height = Math.max(height, size.a_4);
            fluid &= size.h;
        }
        return new zzuk(width, height, fluid);
    }
}
