/*
 * Holds ConfigFlag constants; the only one is keyed by a string and constructed with false as its
 * second argument.
 */
package unnamed;

/** Switches read through {@link Preferences}. */
public final class PrefKeys {
    private PrefKeys() {
    }

    /** Whether signal strings may come from the cache as well as from their source. */
    public static final ConfigFlag<Boolean> CACHE_ENABLED = new ConfigFlag<>("gads:signal_cache:enabled", false);
}
