/*
 * An interface only. It exposes an ad item's view, completion result, controller and banner
 * settings, has attach to place the view in a banner and destroy to release it, and gives access
 * to the ad it made through ResultStore.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.internal.ads.zzuk;

/**
 * An item an ItemProvider creates: its view, a result that completes when the item is ready, the
 * controller that attaches it to an ad view, and (as a {@link ResultStore}) the ad it made.
 */
public interface Item extends ResultStore {
    View getView();

    /**
     * Typed with a wildcard, so callers learn that a result exists but not its value type.
     */
    AdResult<?> getListener();

    AdViewController getController();

    /** Whether a banner shows this item's close overlay on the right (else on the left). */
    boolean isRightAligned();

    zzuk getSize();

    /** Told when the banner showing this item closes; null when none. */
    EventDelegate getEventTracker();

    /** Seconds until a banner showing this item refreshes; zero or less for never. */
    int getRefreshSeconds();

    /** Puts this item's view into {@code banner}'s container. */
    void attach(BannerAdView banner);

    void destroy();
}
