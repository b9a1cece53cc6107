package unnamed;

/**
 * Callback for ad load and close events.
 */
public interface AdCallback<AdT> {
    /**
     * Called with the loaded ad.
     *
     * @param ad the loaded ad.
     */
    void onAdLoaded(AdT ad);

    /** Called when the ad is closed. */
    void onAdClosed();
}
