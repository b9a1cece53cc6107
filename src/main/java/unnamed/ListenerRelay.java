/*
 * Forwards ad events to a target that may be set after the relay is created.
 */
package unnamed;

/**
 * Passes an ad's events on to a target that is set later (the component's event listener);
 * events that come before the target is set are dropped.
 */
public final class ListenerRelay extends AdEventListener {
    public final AdConfiguration config;
    /**
     * Volatile, so a target set on one thread is seen by events on another.
     */
    private volatile AdEventListener target;

    public ListenerRelay(AdConfiguration config) {
        this.config = config;
    }

    public void setTarget(AdEventListener target) {
        this.target = target;
    }

    @Override
    public void onAdReady(AdResultWrapper result) {
        // The target is read once, so the null check and the call see the same listener even if
        // setTarget runs in between.
        AdEventListener t = target;
        if (t != null) {
            t.onAdReady(result);
        }
    }

    @Override
    public void onMetadataChanged() {
        AdEventListener t = target;
        if (t != null) {
            t.onMetadataChanged();
        }
    }
}
