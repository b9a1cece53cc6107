/*
 * Set of option values for one load, acting as a cache key. Equality and hash come from the map of
 * values; the disk key is built by letting each option write its own value into the digest.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

/** The option values of one load; part of its cache keys. */
public final class Options implements Key {
    /**
     * Insertion order is kept, so the digest follows the order in which options were set, while
     * equality ignores order as Map.equals does.
     */
    public final Map<Option<?>, Object> values = new LinkedHashMap<>();

    public <T> Options set(Option<T> option, T value) {
        // Setting an option again replaces its earlier value in place.
        values.put(option, value);
        return this;
    }

    /** The value set, or the option's default. */
    @SuppressWarnings("unchecked")
    public <T> T get(Option<T> option) {
        // containsKey is checked rather than a null result, so a value explicitly set to null is
        // returned instead of the default.
        return values.containsKey(option) ? (T) values.get(option) : option.defaultValue;
    }

    public void putAll(Options other) {
        // Values from the other set overwrite ones here under the same key.
        values.putAll(other.values);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The cast holds because set() ties each value's type to its option.
        for (Map.Entry<Option<?>, Object> entry : values.entrySet()) {
            ((Option<Object>) entry.getKey()).update(entry.getValue(), messageDigest);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Options && values.equals(((Options) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + values + '}';
    }
}
