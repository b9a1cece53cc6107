/*
 * Reacts to an adapter's initialization outcome: success hands the transaction, response and
 * wrapper to AdLoaderAdapter.loadAdFromAdapter, while failure logs the adapter class name and
 * error code.
 */
package unnamed;

/** Loads the ad from a mediation adapter once the adapter has initialized. */
public final class AdapterInitCallback implements AdapterCallback {
    public final AdLoaderAdapter owner;
    public final AdTransaction transaction;
    public final AdResponse response;
    public final AdapterWrapper wrapper;

    public AdapterInitCallback(AdLoaderAdapter owner, AdTransaction transaction, AdResponse response, AdapterWrapper wrapper) {
        this.owner = owner;
        this.transaction = transaction;
        this.response = response;
        this.wrapper = wrapper;
    }

    @Override
    public void onInitializationSucceeded() {
        // The ad load starts only here, after initialization succeeded, on the thread that
        // reported it.
        AdLoaderAdapter.loadAdFromAdapter(transaction, response, wrapper);
    }

    @Override
    public void onInitializationFailed(int errorCode) {
        AdLog.warn("Fail to initialize adapter " + wrapper.adapterClassName + " (error " + errorCode + ")");
        // The ad cannot load now: its listener is told so.
        if (wrapper.listener instanceof AdapterCallback) {
            ((AdapterCallback) wrapper.listener).onAdFailedToLoad(errorCode);
        }
    }
}
