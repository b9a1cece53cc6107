/*
 * Cache policy that stores data only when it did not come from the disk or memory cache. It never
 * stores resources, and it decodes cached data but not cached resources.
 */
package unnamed;

public class CachingStrategy extends CacheStrategy {
    @Override
    public boolean decodeCachedData() {
        return true;
    }

    @Override
    public boolean isDataCacheable(DataOrigin origin) {
        return (origin == DataOrigin.DATA_DISK_CACHE || origin == DataOrigin.MEMORY_CACHE) ? false : true;
    }

    @Override
    public boolean isResourceCacheable(boolean z, DataOrigin origin, EncodeMode mode) {
        return false;
    }

    @Override
    public boolean decodeCachedResource() {
        return false;
    }
}
