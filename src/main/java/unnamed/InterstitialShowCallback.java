/*
 * A single no-argument callback, onShown, with no result.
 */
package unnamed;

/** Told when an interstitial has been shown. */
public interface InterstitialShowCallback {
    void onShown();
}
