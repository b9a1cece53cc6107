/*
 * Contract for the step of a load that owns its data sources. Results go back through Callback,
 * which reports either the data that is ready, with its origin, or the failure for the key that
 * was tried.
 */
package unnamed;

/** Tries the data sources of one load in turn (a cache, then the next...), starting one fetcher at a time. */
public interface FetcherGenerator {

    interface Callback {
        void onDataFetcherReady(Key sourceKey, Object data, DataFetcher<?> fetcher, DataOrigin origin, Key attemptedKey);

        void onDataFetcherFailed(Key attemptedKey, Exception e, DataFetcher<?> fetcher, DataOrigin origin);
    }

    /** Starts the next fetcher; false when none is left. */
    boolean startNext();

    void cancel();
}
