package unnamed;

import android.util.SparseArray;

/** Cache of built objects (gradient shaders) under an int hash. */
public class LongCache<T> extends SparseArray<T> {
}
