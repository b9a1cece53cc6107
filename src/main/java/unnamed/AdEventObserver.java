/*
 * Implementations react once the ad has appeared on screen.
 */
package unnamed;

/** Told when an ad has been shown. */
public interface AdEventObserver {
    void onAdShown();
}
