package unnamed;

/** Loads an ad through a remote mediation adapter, then builds the ad around it. */
public interface RequestHandler {
    /** Asks the adapter to load; the outcome comes to the adapter's listener. */
    void loadAd(RequestData requestData, AdResponse adResponse, AdapterState adapterState) throws AdapterException;

    /** The ad built around the adapter once it has loaded. */
    Object buildAd(RequestData requestData, AdResponse adResponse, AdapterState adapterState) throws AdapterException, LoadException;
}
