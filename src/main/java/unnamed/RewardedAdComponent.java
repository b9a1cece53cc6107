/*
 * Exposes the ad untyped, plus two listener slots: one for the shown ad's events and one for the
 * adapter's forwarding listener.
 */
package unnamed;

/** The component of a rewarded bidding ad: the ad and the listeners its events go to. */
public interface RewardedAdComponent {
    /** Where the relay of the show callback sends the ad's events. */
    AdEventListener getEventListener();

    /** The listener the adapter's forwarding listener hands on to (an {@link RtbAdListener}). */
    AdEventListener getAdListener();

    Object getAd();
}
