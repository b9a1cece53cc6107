/*
 * Static helpers for loads: size checks, a main-thread guard and a set snapshot.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Checks and copies used by loads and their targets. */
public final class ListUtils {
    private ListUtils() {
    }

    private static boolean isValidDimension(int dimen) {
        // Example: 0 or -5 fails unless it equals Target.SIZE_ORIGINAL.
        return dimen > 0 || dimen == Target.SIZE_ORIGINAL;
    }

    /** Each side positive or SIZE_ORIGINAL. */
    public static boolean isValidDimensions(int width, int height) {
        return isValidDimension(width) && isValidDimension(height);
    }

    public static void assertMainThread() {
        // Compares the current thread's Looper with the main one, so a thread with no Looper also
        // fails.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }

    /** A copy to iterate while listeners add or remove themselves. */
    public static <T> List<T> snapshot(Set<T> set) {
        // The new list's order is the set's iteration order.
        return new ArrayList<>(set);
    }
}
