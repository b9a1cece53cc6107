/*
 * Handles ad requests in two ways. buildAd builds an ad component from the factory, passing
 * request data, the response and the adapter's extras, together with a listener module that relays
 * events back through a ResponseBinder. The binder is then tied to the component's tracker, and
 * the adapter's forwarding listener is pointed at the component's listener before the ad is
 * returned. loadAd instead hands the request to a remote adapter: options first, then the request,
 * with the wrapped context and a load callback.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class ContextRequestHandler implements RequestHandler {

    public final Context context;

    public final RequestAdComponentFactory factory;

    public ContextRequestHandler(Context context, RequestAdComponentFactory settings2) {
        this.context = context;
        this.factory = settings2;
    }

    @Override
    public final Object buildAd(RequestData requestData, AdResponse adResponse, AdapterState adapterState) throws AdapterException, LoadException {
        // The binder exists before the component so the relay can hold it; it is bound only after
        // create returns a tracker.
        ResponseBinder binder = new ResponseBinder(adResponse);
        RequestAdComponent component = this.factory.create(new ComponentParams(requestData, adResponse, adapterState.extras), new ListenerModule(new AdapterEventRelay(adapterState, binder)));
        binder.bind(component.getTracker());
        ((ForwardingAdListener) adapterState.listener).setDelegate((AdEventListener) component.getListener());
        return component.getAd();
    }

    @Override
    public final void loadAd(RequestData requestData, AdResponse adResponse, AdapterState adapterState) throws AdapterException {
        try {
            ((RemoteAdapter) adapterState.adapter).setOptions(adResponse.options);
            ((RemoteAdapter) adapterState.adapter).requestAd(adResponse.responseData, adResponse.config.toString(), requestData.source.params.unitId, BinderWrapper.wrap(this.context), new RemoteLoadCallback(this, adapterState, null), (AdEventListener) adapterState.listener);
        } catch (RemoteException e) {
            // A failure in the remote call surfaces to callers as an AdapterException wrapping the
            // RemoteException.
            throw new AdapterException(e);
        }
    }
}
