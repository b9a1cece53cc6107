/*
 * show takes a paid flag; both calls may throw InterstitialException.
 */
package unnamed;

/** A mediated interstitial: shown, then presented. */
public interface InterstitialAdapter {
    void show(boolean paid) throws InterstitialException;

    void present() throws InterstitialException;
}
