/*
 * Builds an ad component and starts loading it, from a request payload and a saved-state bundle.
 * It fills the shared request-module builder with both inputs, then wires the image loader,
 * view-model factory, session state, event sink and container into a component builder taken from
 * the provider. The returned result is whatever the built component's loader produces.
 */
package unnamed;

import android.os.Bundle;
import android.view.ViewGroup;

public final class ComponentCreator extends ViewModelFactoryBase<AdComponent> {
    public final AdComponentProvider activity;
    public final RequestModule.Builder callbacks;
    public final AdViewModelFactory viewModelFactory;
    public final AdImageLoader imageLoader;
    public final SessionState analytics;
    public final EventSink eventSink;
    public final ViewGroup container;

    public ComponentCreator(
            AdComponentProvider activity,
            RequestModule.Builder callbacks,
            AdViewModelFactory viewModelFactory,
            AdImageLoader imageLoader,
            SessionState analytics,
            EventSink eventSink,
            ViewGroup container) {
        this.activity = activity;
        this.callbacks = callbacks;
        this.viewModelFactory = viewModelFactory;
        this.imageLoader = imageLoader;
        this.analytics = analytics;
        this.eventSink = eventSink;
        this.container = container;
    }

    @Override
    public final AdResult<AdComponent> create(
            AdRequestParams responseData, Bundle savedInstanceState) {
        AdComponentBuilder builder = this.activity.newAdComponentBuilder();
        // The field is a single builder reused on every create call, so request params and extras
        // set here replace those of the previous call rather than starting fresh.
        RequestModule.Builder callbacks = this.callbacks;
        callbacks.setRequestParams(responseData);
        callbacks.setExtras(savedInstanceState);
        // The request module must be built after both setters run, or it would carry the previous
        // call's params or extras.
        builder.requestModule(callbacks.build());
        builder.imageLoader(imageLoader);
        builder.viewModelFactory(viewModelFactory);
        builder.sessionState(analytics);
        builder.eventSinkModule(new EventSinkModule(eventSink));
        builder.containerModule(new ContainerModule(container));
        // Building the component, taking its loader and calling load all happen on this call; the
        // caller gets the load result as is.
        return builder.build().loader().load();
    }
}
