/*
 * Fans each adapter report out to up to two callbacks held in volatile fields, either of which may
 * be null and is then skipped. Initialization, impression and click reports go only to callback;
 * load success and failure go to loadCallback first, then to callback. A metadata change first
 * runs the inherited onMetadataChanged.
 */
package unnamed;

/**
 * The listener a mediation adapter reports to: passes each report on to the callback set last,
 * and the load outcome also to the load callback.
 */
public class AdapterListener extends AdEventListener implements AdapterCallback {
    /**
     * Replaced by each setCallback call, so only the latest one is told.
     */
    private volatile AdapterCallback callback;
    private volatile AdapterCallback loadCallback;

    public void setCallback(AdapterCallback callback) {
        this.callback = callback;
    }

    /** Told only whether the ad loaded. */
    public void setLoadCallback(AdapterCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onInitializationSucceeded() {
        // Read once into a local, so a concurrent set to null between the check and the call
        // cannot cause a NullPointerException.
        AdapterCallback c = callback;
        if (c != null) {
            c.onInitializationSucceeded();
        }
    }

    @Override
    public void onInitializationFailed(int errorCode) {
        AdapterCallback c = callback;
        if (c != null) {
            c.onInitializationFailed(errorCode);
        }
    }

    @Override
    public void onAdLoaded() {
        // The load callback is told before the general one.
        AdapterCallback l = loadCallback;
        if (l != null) {
            l.onAdLoaded();
        }
        AdapterCallback c = callback;
        if (c != null) {
            c.onAdLoaded();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        AdapterCallback l = loadCallback;
        if (l != null) {
            l.onAdFailedToLoad(errorCode);
        }
        AdapterCallback c = callback;
        if (c != null) {
            c.onAdFailedToLoad(errorCode);
        }
    }

    @Override
    public void onAdImpression() {
        AdapterCallback c = callback;
        if (c != null) {
            c.onAdImpression();
        }
    }

    @Override
    public void onAdClicked() {
        AdapterCallback c = callback;
        if (c != null) {
            c.onAdClicked();
        }
    }

    @Override
    public void onAdMetadataChanged() {
        onMetadataChanged();
        AdapterCallback c = callback;
        if (c != null) {
            c.onAdMetadataChanged();
        }
    }
}
