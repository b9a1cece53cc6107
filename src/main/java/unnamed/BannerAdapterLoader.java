/*
 * Two-step mediated banner contract: loadAd starts the adapter's load, then renderAd turns the
 * loaded banner into a result or throws.
 */
package unnamed;

/** Loads a banner through a mediation adapter, then renders what it loaded. */
public interface BannerAdapterLoader {
    /** Renders the loaded banner; the result is what the banner hands on. */
    Object renderAd(AdRequestContext request, AdResponseConfig params, AdapterHolder token)
            throws AdapterException, AdRenderException;

    void loadAd(AdRequestContext request, AdResponseConfig params, AdapterHolder token) throws AdapterException;
}
