package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A pool of reusable byte arrays of different lengths.
 */
public class ByteArrayPool {
    // A list of the elements in the pool, sorted by length.
    public final List<byte[]> sortedBySize = new ArrayList<>(64);
    // An unsorted list of the elements in the pool, for LRU eviction.
    public final List<byte[]> lruList = new ArrayList<>();
    /**
     * Caps the total bytes held across all pooled arrays. A single array longer than this is never
     * pooled.
     */
    public final int sizeLimit;
    public int currentSize = 0;

    public static final Comparator<byte[]> SIZE_COMPARATOR =
            new ByteArrayLengthComparator();

    public ByteArrayPool(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    /**
     * Evict old entries from the pool.
     */
    public final void trimToSize() {
        synchronized (this) {
            while (currentSize > sizeLimit) {
                // Evicts in insertion order, oldest first. Arrays compare by identity, so exactly
                // this instance leaves sortedBySize.
                byte[] removed = lruList.remove(0);
                sortedBySize.remove(removed);
                currentSize -= removed.length;
            }
        }
    }

    /**
     * Add the given byte array to the pool.
     *
     * @param array an array to add to the pool
     */
    public synchronized void put(byte[] array) {
        if (array == null || array.length > sizeLimit) {
            return;
        }
        lruList.add(array);
        // A miss returns -(insertion point) - 1, so -3 becomes index 2. An equal length is
        // inserted at the found index.
        int pos = Collections.binarySearch(sortedBySize, array, SIZE_COMPARATOR);
        if (pos < 0) {
            pos = -pos - 1;
        }
        sortedBySize.add(pos, array);
        currentSize += array.length;
        trimToSize();
    }

    /**
     * Get a byte array from the pool at least as large as the given size.
     *
     * @param len the minimum length of the returned array
     * @return a byte array with length at least the given value
     */
    public byte[] get(int len) {
        synchronized (this) {
            // sortedBySize is ascending, so the first match is the smallest array that fits.
            for (int i = 0; i < sortedBySize.size(); ++i) {
                byte[] b = sortedBySize.get(i);
                if (b.length >= len) {
                    currentSize -= b.length;
                    sortedBySize.remove(i);
                    lruList.remove(b);
                    return b;
                }
            }
        }
        // On a miss, the result has exactly len bytes and is not tracked until it is put back.
        return new byte[len];
    }
}
