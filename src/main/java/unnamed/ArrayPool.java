/*
 * Pools primitive arrays by identity in one list shared by all types, and keeps a running byte
 * total in step on every take, put and clear. Each array class needs an adapter registered in the
 * constructor (byte[] and int[] only); any other class fails with IllegalArgumentException. A get
 * scans for the shortest fitting array and removes it, or asks the adapter for a new one when none
 * fits. A put appends and evicts from the front, and all list access is synchronized on the pool.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Keeps byte[] and int[] arrays for reuse, up to maxSize bytes in all; the oldest go first.
 * get() may give a longer array (at most 8 times the size asked), getExact() only that length.
 */
public class ArrayPool {
    public static final int MAX_OVER_SIZE_MULTIPLE = 8;

    public final int maxSize;
    /**
     * Sum over pooled arrays of length times the adapter's size(); every put brings it back to at
     * most maxSize.
     */
    public int currentSize;
    public final Map<Class<?>, TaggedList<?>> adapters = new HashMap<>();
    /** Pooled arrays, oldest first. */
    public final List<Object> arrays = new ArrayList<>();

    public ArrayPool(int maxSize) {
        this.maxSize = maxSize;
        adapters.put(byte[].class, new ByteArrayPoolAdapter());
        adapters.put(int[].class, new IntArrayPoolAdapter());
    }

    public <T> T get(int size, Class<T> arrayClass) {
        return take(size, arrayClass, false);
    }

    public <T> T getExact(int size, Class<T> arrayClass) {
        return take(size, arrayClass, true);
    }

    @SuppressWarnings("unchecked")
    private synchronized <T> T take(int size, Class<T> arrayClass, boolean exact) {
        TaggedList<T> adapter = adapterFor(arrayClass);
        Object best = null;
        int bestLength = Integer.MAX_VALUE;
        // Picks the shortest acceptable array. For a request of 100 with pooled lengths 90, 150
        // and 900, 90 is too short and 900 is over 100 × 8 = 800, so 150 is taken.
        for (Object array : arrays) {
            if (array.getClass() != arrayClass) {
                continue;
            }
            int length = adapter.getArrayLength((T) array);
            boolean fits = exact ? length == size : length >= size && length <= size * MAX_OVER_SIZE_MULTIPLE;
            if (fits && length < bestLength) {
                best = array;
                bestLength = length;
            }
        }
        if (best == null) {
            return adapter.get(size);
        }
        // Removed by identity, not equals, so another array with equal contents stays pooled.
        for (Iterator<Object> it = arrays.iterator(); it.hasNext(); ) {
            if (it.next() == best) {
                it.remove();
                break;
            }
        }
        currentSize -= bestLength * adapter.size();
        return (T) best;
    }

    /** Takes the array back; one larger than half the pool is dropped. */
    @SuppressWarnings("unchecked")
    public synchronized <T> void put(T array) {
        TaggedList<T> adapter = adapterFor((Class<T>) array.getClass());
        int bytes = adapter.getArrayLength(array) * adapter.size();
        // Arrays over half the budget are never kept, so a single put can not push out most of the
        // pool.
        if (bytes > maxSize / 2) {
            return;
        }
        // An array put twice is stored once; a second entry would count its bytes twice and could
        // hand it to two callers.
        for (Object pooled : arrays) {
            if (pooled == array) {
                return;
            }
        }
        arrays.add(array);
        currentSize += bytes;
        // Evicts oldest first until back under budget. The new array sits at the end and is at
        // most half the budget, so it is not evicted here.
        while (currentSize > maxSize) {
            Object evicted = arrays.remove(0);
            TaggedList<Object> evictedAdapter = (TaggedList<Object>) adapters.get(evicted.getClass());
            currentSize -= evictedAdapter.getArrayLength(evicted) * evictedAdapter.size();
        }
    }

    public synchronized void clearMemory() {
        arrays.clear();
        currentSize = 0;
    }

    @SuppressWarnings("unchecked")
    private <T> TaggedList<T> adapterFor(Class<T> arrayClass) {
        TaggedList<T> adapter = (TaggedList<T>) adapters.get(arrayClass);
        if (adapter == null) {
            throw new IllegalArgumentException("No array pool for " + arrayClass.getSimpleName());
        }
        return adapter;
    }
}
