package unnamed;

/** Loads a bidding ad through its adapter, then makes the ad from the loaded adapter. */
public interface RtbAdLoader {
    /** Makes the ad once the adapter has loaded it. */
    Object createAd(ServerTransaction transaction, AdConfiguration config, AdapterHolder holder)
            throws AdLoadException, AdRenderException;

    /** Asks the adapter to load the ad; the adapter's listener learns the outcome. */
    void loadAd(ServerTransaction transaction, AdConfiguration config, AdapterHolder holder) throws AdLoadException;
}
