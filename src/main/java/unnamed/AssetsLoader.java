package unnamed;

/** Loads the assets of an ad view. */
public interface AssetsLoader {
    /** The view of an ad with {@code config}; a cacheable ad may reuse assets already loaded. */
    ActivityDelegate load(AdConfig config, boolean cacheable);
}
