/*
 * Passes adapter outcomes to the holder's listener, which must be an AdapterListener or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.view.View;

/**
 * Told by a mediation adapter how loading its banner ended: keeps the view it rendered for the
 * renderer and passes the outcome on to the adapter's listener.
 */
public final class BannerLoadCallback {
    public final VideoAdRenderer renderer;
    public final AdapterHolder holder;
    public final Object extras;

    public BannerLoadCallback(VideoAdRenderer renderer, AdapterHolder holder, Object extras) {
        this.renderer = renderer;
        this.holder = holder;
        this.extras = extras;
    }

    public void onLoaded(View view) {
        // The view reaches the renderer before the listener hears of the load, so it is in place
        // when onAdLoaded runs.
        VideoAdRenderer.assignView(renderer, view);
        ((AdapterListener) holder.listener).onAdLoaded();
    }

    public void onFailure(int errorCode) {
        ((AdapterListener) holder.listener).onAdFailedToLoad(errorCode);
    }
}
