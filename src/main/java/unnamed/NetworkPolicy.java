/*
 * Defines image-load cache and network flags as bits that can be OR-ed into one int, with helpers
 * that test an int for each flag.
 */
package unnamed;

/** How an image load may use the HTTP cache and the network; values are bit flags. */
public enum NetworkPolicy {
    /** Skip the HTTP cache when reading. */
    NO_CACHE(1),
    /** Do not keep the response in the HTTP cache. */
    NO_STORE(2),
    /** Never go to the network. */
    OFFLINE(4);

    public final int flag;

    NetworkPolicy(int flag) {
        this.flag = flag;
    }

    /**
     * For example, flags 5 (NO_CACHE | OFFLINE) are offline-only, do not read from the cache and
     * still write to it.
     */
    public static boolean isOfflineOnly(int flags) {
        return (flags & OFFLINE.flag) != 0;
    }

    /**
     * Reading is allowed unless NO_CACHE is set, so 0 reads.
     */
    public static boolean shouldReadFromCache(int flags) {
        return (flags & NO_CACHE.flag) == 0;
    }

    /**
     * Writing is allowed unless NO_STORE is set, so 0 writes.
     */
    public static boolean shouldWriteToCache(int flags) {
        return (flags & NO_STORE.flag) == 0;
    }
}
