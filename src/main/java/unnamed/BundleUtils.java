/*
 * Static helpers that write to an Android Bundle only when a value is non-null or a
 * caller-supplied condition is true, which saves callers from repeating if-checks.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class BundleUtils {

    public static Bundle getBundleOrEmpty(Bundle bundle, String key) {
        Bundle out = bundle.getBundle(key);
        // A missing nested bundle yields a fresh empty Bundle that is not stored back into the
        // source, so writes to it do not reach the source bundle.
        return out == null ? new Bundle() : out;
    }

    public static void putBundleIfNotNull(Bundle to, String key, Bundle bundle) {
        if (bundle != null)
            to.putBundle(key, bundle);
    }

    /**
     * The Boolean is unboxed only when condition is true, so value may be null only when condition
     * is false.
     */
    public static void putBooleanIf(Bundle to, String key, Boolean value, boolean condition) {
        if (condition)
            to.putBoolean(key, value);
    }

    public static void putIntIf(Bundle to, String key, Integer value, boolean condition) {
        if (condition)
            to.putInt(key, value);
    }

    public static void putStringIfNotNull(Bundle to, String key, String value) {
        if (value != null)
            to.putString(key, value);
    }

    public static void putStringIf(Bundle to, String key, String value, boolean condition) {
        if (condition)
            to.putString(key, value);
    }

    public static void putStringListIfNotNull(Bundle to, String key, List<String> list) {
        if (list != null)
            to.putStringArrayList(key, new ArrayList<>(list));
    }

}
