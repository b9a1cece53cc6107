/*
 * Policy objects that a load asks what to write to the disk cache and whether to try decoding from
 * it. Each constant answers the four questions in its own way; only DEFAULT's answers are defined
 * in this file.
 */
package unnamed;

/** Which data and resources a load writes to and reads from the disk cache. */
public abstract class CacheStrategy {
    /** Caches remote source data and transformed local resources; reads both back. */
    public static final CacheStrategy DEFAULT = new CacheStrategy() {
        @Override
        public boolean isDataCacheable(DataOrigin origin) {
            // Only source data fetched from a remote origin is written; local and already-cached
            // data are not.
            return origin == DataOrigin.REMOTE;
        }

        @Override
        public boolean isResourceCacheable(boolean isFromAlternateKey, DataOrigin origin, EncodeMode mode) {
            // A resource is cached only when it is TRANSFORMED and its data was LOCAL, or came
            // from the data disk cache through an alternate key. For example, a transformed
            // resource decoded from REMOTE data is not cached here.
            return ((isFromAlternateKey && origin == DataOrigin.DATA_DISK_CACHE) || origin == DataOrigin.LOCAL)
                    && mode == EncodeMode.TRANSFORMED;
        }

        @Override
        public boolean decodeCachedResource() {
            return true;
        }

        @Override
        public boolean decodeCachedData() {
            return true;
        }
    };
    /** Source data only. */
    public static final CacheStrategy DATA = new CachingStrategy();
    /** Nothing at all. */
    public static final CacheStrategy NONE = new NoOpBoolCallback();

    public abstract boolean isDataCacheable(DataOrigin origin);

    public abstract boolean isResourceCacheable(boolean isFromAlternateKey, DataOrigin origin, EncodeMode mode);

    public abstract boolean decodeCachedResource();

    public abstract boolean decodeCachedData();
}
