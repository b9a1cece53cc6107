/*
 * Volatile, so a value set on one thread is visible to all others.
 */
package unnamed;

/** Holds the interstitial once it is loaded (null before). */
public final class InterstitialHolder {
    public volatile Object interstitial;
}
