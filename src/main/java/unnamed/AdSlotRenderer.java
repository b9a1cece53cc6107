/*
 * Two steps for a slot: loadAd asks the slot's adapter to load, and createAd builds the ad,
 * failing with AdLoadException or RequestException.
 */
package unnamed;

/** Loads an ad for a slot through the slot's mediation adapter, then builds the ad it loaded. */
public interface AdSlotRenderer {
    /** Builds the loaded ad; the result is what it hands on. */
    Object createAd(AdRequestParams params, AdResponseData data, AdSlot slot) throws AdLoadException, RequestException;

    void loadAd(AdRequestParams params, AdResponseData data, AdSlot slot) throws AdLoadException;
}
