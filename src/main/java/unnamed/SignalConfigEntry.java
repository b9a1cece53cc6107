/*
 * Read-only view of a stored configuration, used to check its seeds, staleness and age.
 */
package unnamed;

/** A stored signal configuration: its seeds, whether it is stale, and how old it is. */
public interface SignalConfigEntry {
    SignalSeeds getSeeds();

    /** True once the configuration must not be used any more. */
    boolean isStale();

    /** True when it was stored more than {@code seconds} ago. */
    boolean isOlderThan(long seconds);
}
