/*
 * Volatile, so an ad stored on one thread is seen by others.
 */
package unnamed;

/** Holds the interstitial ad once it has loaded (a {@link RemoteInterstitialAd}); null before. */
public final class InterstitialAdHolder {
    public volatile Object ad;
}
