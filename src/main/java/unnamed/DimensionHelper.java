/*
 * Wraps the Google Mobile Ads AdSize constructor to build an ad size from a width and height.
 */
package unnamed;

import com.google.android.gms.ads.AdSize;

/** Makes ad sizes from dimensions. */
public final class DimensionHelper {
    private DimensionHelper() {
    }

    /** The ad size of {@code width} x {@code height} dp. */
    public static AdSize toSize(int width, int height) {
        return new AdSize(width, height);
    }
}
