package unnamed;

/** Loads an ad of a transaction through a wrapped mediation adapter, then builds the ad. */
public interface TransactionAdLoader {
    /** Asks the adapter to load (initializing it first when needed). */
    void requestAd(AdTransaction transaction, AdResponse response, AdapterWrapper wrapper) throws AdapterException;

    /** The ad built around the adapter once it has loaded. */
    Object createAd(AdTransaction transaction, AdResponse response, AdapterWrapper wrapper) throws AdapterException, AdLoadException;
}
