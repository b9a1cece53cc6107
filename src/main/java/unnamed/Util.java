/*
 * Null-tolerant equality: two nulls match, and a null matches no non-null value.
 */
package unnamed;

/** Small helpers for cache keys. */
public final class Util {
    private Util() {
    }

    public static boolean bothNullOrEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
