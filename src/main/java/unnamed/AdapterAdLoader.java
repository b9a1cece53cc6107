package unnamed;

/** Loads an ad through a made mediation adapter, then wraps the adapter into the ad. */
public interface AdapterAdLoader<AdT, AdapterT, ListenerT> {
    /** Asks the adapter to load; the result comes to the adapter's listener. */
    void loadAd(AdRequestState requestState, AdResponseInfo responseInfo, AdapterHolder<AdapterT, ListenerT> adapter) throws AdapterException;

    /** The ad built around the adapter once it has loaded. */
    AdT wrapAdapter(AdRequestState requestState, AdResponseInfo responseInfo, AdapterHolder<AdapterT, ListenerT> adapter) throws AdapterException, AdLoadException;
}
