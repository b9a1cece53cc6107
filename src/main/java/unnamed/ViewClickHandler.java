package unnamed;

import android.view.View;

/**
 * Ad view listener that, once a view is ready, has the factory's delegate create an ad from the
 * stored params, config, view and options. It passes the result to the settable callback.
 */
public final class  ViewClickHandler implements AdViewListener {
    public final RenderOptions options;
    public final SettableResult callback;
    public final AdViewFactory factory;
    public final AdConfig config;
    public final AdParams params;

    public ViewClickHandler(
            AdViewFactory factory,
            SettableResult callback,
            AdParams params,
            AdConfig config, RenderOptions options) {
        this.factory = factory;
        this.callback = callback;
        this.params = params;
        this.config = config;
        this.options = options;
    }

    /**
     * Neither start nor failure does anything here, so on failure the callback is not set by this
     * class.
     */
    @Override
    public final void onStarted() {
    }

    @Override
    public final void onViewReady(View _view) {
        this.callback.set(AdViewFactory.delegateOf(factory).createAd(params, config, _view, options));
    }

    @Override
    public final void onFailed() {
    }
}
