/*
 * A LongSparseArray that only adds a constructor taking the initial capacity.
 */
package unnamed;

import android.util.LongSparseArray;

/** Map from layer ids to values, kept sorted by key so it can be walked by index. */
public class LongKeyMap<T> extends LongSparseArray<T> {
  public LongKeyMap(int initialCapacity) {
    super(initialCapacity);
  }
}
