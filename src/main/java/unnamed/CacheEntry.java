/*
 * Immutable holder that ties a parsed value and its state to the key it was cached under.
 */
package unnamed;

/** A parsed value, its state and the key it is cached under. */
public final class CacheEntry<T, S> {
    public final T value;
    public final S state;
    public final String key;

    public CacheEntry(T value, S state, String key) {
        this.value = value;
        this.state = state;
        this.key = key;
    }
}
