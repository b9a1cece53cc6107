/*
 * Holds the listener that a delayed banner reports failure to; the static getter lets other code
 * reach that listener from a loader instance.
 */
package unnamed;

/** Loads a banner that is rendered later, and tells its listener when it fails. */
public final class DelayedBannerLoader {
    public final Listener listener;

    public DelayedBannerLoader(Listener listener) {
        this.listener = listener;
    }

    public static Listener getListener(DelayedBannerLoader loader) {
        return loader.listener;
    }

    /** Told when the banner failed to load. */
    public interface Listener {
        void onAdFailed(AdLoadException failure);
    }
}
