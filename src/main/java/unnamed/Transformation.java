package unnamed;

import android.graphics.Bitmap;

/** Changes a loaded bitmap before it is shown and cached (e.g. crops it to a circle). */
public interface Transformation {
    /** Returns the changed bitmap; when it is a new one the source must be recycled here. */
    Bitmap transform(Bitmap source);

    /** Part of the memory-cache key: equal keys must mean equal results. */
    String key();
}
