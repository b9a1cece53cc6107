/*
 * Sends one close event to three groups in a fixed order: the trackers, then the delegate, then
 * the observers.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listener side of a banner: the observers registered with it, the delegate set last and the
 * trackers of the shown items are all told when the ad closes.
 */
public final class AdListenerHub {
    private final List<AdStateObserver> observers = new CopyOnWriteArrayList<>();
    private final List<EventDelegate> trackers = new CopyOnWriteArrayList<>();
    /**
     * volatile, so a delegate set on one thread is seen by the thread that closes.
     */
    private volatile EventDelegate delegate;

    public void register(AdStateObserver observer) {
        observers.add(observer);
    }

    public void setDelegate(EventDelegate delegate) {
        this.delegate = delegate;
    }

    /** Adds {@code tracker} to those told of the next close (once each). */
    public void track(EventDelegate tracker) {
        // Duplicates are matched by equals, so a tracker added twice is still told only once.
        if (!trackers.contains(tracker)) {
            trackers.add(tracker);
        }
    }

    /** Tells the trackers (then drops them), the delegate and the observers that the ad closed. */
    public void notifyClosed() {
        for (EventDelegate tracker : trackers) {
            tracker.onAdClosed();
        }
        // Clearing after the loop makes trackers one-shot; they must be added again for the next
        // close.
        trackers.clear();
        // Reads the field once, so a concurrent setDelegate cannot null it between the check and
        // the call.
        EventDelegate d = delegate;
        if (d != null) {
            d.onAdClosed();
        }
        for (AdStateObserver observer : observers) {
            observer.onAdClosed();
        }
    }
}
