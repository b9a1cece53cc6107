/*
 * A process-wide map from flag key to value, backed by a ConcurrentHashMap so threads can read and
 * set flags concurrently. ConfigFlag supplies both the key and the default.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The current values of the SDK's {@link ConfigFlag}s: a flag reads its default until a value is
 * set for its key.
 */
public final class FlagStore {
    private static final FlagStore INSTANCE = new FlagStore();
    /**
     * ConcurrentHashMap rejects null values, so a null that is set is stored as this marker. This
     * lets get tell "set to null" apart from "never set".
     */
    private static final Object NULL = new Object();

    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public static FlagStore getInstance() {
        return INSTANCE;
    }

    /** The value of {@code flag}: the one set for its key, else its default. */
    public <T> T get(ConfigFlag<T> flag) {
        Object v = values.get(flag.key);
        if (v == null) {
            return flag.defaultValue;
        }
        // For example, after set(flag, null) get returns null rather than the default; after reset
        // it returns the default again.
        return v == NULL ? null : (T) v;
    }

    /** Same as {@link #get}. */
    public <T> T getValue(ConfigFlag<T> flag) {
        return get(flag);
    }

    /** Sets the value of {@code flag} (null is kept as a value). */
    public <T> void set(ConfigFlag<T> flag, T value) {
        values.put(flag.key, value == null ? NULL : value);
    }

    /** Drops the value set for {@code flag}, so it reads its default again. */
    public void reset(ConfigFlag<?> flag) {
        values.remove(flag.key);
    }

    /** The value set under {@code key}, or null when none is. */
    public Object getByName(String key) {
        Object v = values.get(key);
        // Unlike get, this applies no default, so an unset key and a key set to null both give
        // null.
        return v == NULL ? null : v;
    }
}
