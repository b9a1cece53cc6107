/*
 * Exposes the parts of an ad built around a remote mediation adapter: its impression tracker, its
 * listener and the ad object.
 */
package unnamed;

/** The ad built around a remote mediation adapter, with its impression tracker and listener. */
public interface RequestAdComponent {
    AdImpressionEmitter getTracker();

    AdEventListener getListener();

    Object getAd();
}
