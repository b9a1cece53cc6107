/*
 * Wraps the ActivityDelegate of a built ad.
 */
package unnamed;

import android.view.View;

/** An ad that {@link ViewAdLoader} built: the ad view it shows in. */
public final class AdView {
    public final ActivityDelegate delegate;

    public AdView(ActivityDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Asks the delegate on each call, so it gives the delegate's current view.
     */
    public View getView() {
        return delegate.getView();
    }
}
