/*
 * Gives three views of one ad: the binder that takes an adapter's view, the future completed on
 * click, and the wrapped result with its error.
 */
package unnamed;

import android.view.View;

/**
 * The ad an {@link AdRendererFactory} builds around an adapter's view: binds that view, completes
 * {@link #getResultFuture()} when the ad is clicked and hands on its result.
 */
public interface AdViewComponent extends Item {
    Binder getViewBinder();

    AdResult<?> getResultFuture();

    AdResultWrapper getAdResult();

    /** Puts an adapter's view into the ad. */
    interface Binder {
        void bind(View view);
    }
}
