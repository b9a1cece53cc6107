package unnamed;

/** Where the data of a load came from. */
public enum DataOrigin {
    /** On the device, e.g. a file or content Uri. */
    LOCAL,
    /** Off the device, e.g. a URL. */
    REMOTE,
    /** The disk cache of unchanged source data. */
    DATA_DISK_CACHE,
    /** The disk cache of decoded, transformed resources. */
    RESOURCE_DISK_CACHE,
    /** The in-memory cache. */
    MEMORY_CACHE
}
