/*
 * Holds a Delegate that makes an ad from params, config, view and render options.
 */
package unnamed;

import android.view.View;

/** Makes the ad of a rendered view through its delegate. */
public final class AdViewFactory {
    public final Delegate delegate;

    public AdViewFactory(Delegate delegate) {
        this.delegate = delegate;
    }

    /** Makes the ad for a view. */
    public interface Delegate {
        Object createAd(AdParams params, AdConfig config, View view, RenderOptions options);
    }

    /**
     * Static accessor for the delegate, the same as reading the public field.
     */
    public static Delegate delegateOf(AdViewFactory factory) {
        return factory.delegate;
    }
}
