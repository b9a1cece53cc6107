/*
 * Bit flags held in one int, with NO_CACHE as bit 1 and NO_STORE as bit 2; for example, 2 allows
 * caching but not storing.
 */
package unnamed;

public enum CachePolicy {
    NO_CACHE(1),
    NO_STORE(2);

    public final int flag;

    private CachePolicy(int flag) {
        this.flag = flag;
    }

    public static boolean allowsCache(int i) {
        return (i & NO_CACHE.flag) == 0;
    }

    public static boolean allowsStore(int i) {
        return (i & NO_STORE.flag) == 0;
    }
}
