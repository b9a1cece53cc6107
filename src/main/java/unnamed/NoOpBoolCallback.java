/*
 * A cache policy whose four checks never allow decoding from, or storing to, the data or resource
 * caches, whatever the origin or encode mode.
 */
package unnamed;

/**
 * A policy that allows nothing. All checks return false.
 */
public class NoOpBoolCallback extends CacheStrategy {
    @Override
    public boolean decodeCachedResource() {
        return false;
    }

    @Override
    public boolean isDataCacheable(DataOrigin source) {
        return false;
    }

    @Override
    public boolean isResourceCacheable(boolean isFromAlternateKey, DataOrigin source, EncodeMode encodeMode) {
        return false;
    }

    @Override
    public boolean decodeCachedData() {
        return false;
    }
}
