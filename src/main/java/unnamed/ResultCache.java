/*
 * Gives the signal string for a key as an AdResult, either from the cache or fetched from its
 * source.
 */
package unnamed;

/** Signal strings kept for a key, from the cache or fetched from their source. */
public interface ResultCache {
    AdResult<String> fromCache(String key);

    AdResult<String> fromSource(String key);
}
