/*
 * An empty base; subclasses override onAdLoaded to react to loads.
 */
package unnamed;

/** Told when an ad has loaded; does nothing unless overridden. */
public class AdEventAdapter {
    public void onAdLoaded() {
    }
}
