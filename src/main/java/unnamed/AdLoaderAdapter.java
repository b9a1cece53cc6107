/*
 * Connects a mediation adapter to the ad-loading pipeline. requestAd first initializes an adapter
 * that reports it is not initialized, and loads right away through loadAdFromAdapter when it is.
 * createAd builds a loader component from the injected factory, wires the adapter and the
 * wrapper's listener to that component's emitters, and returns the component's ad.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdLoaderAdapter implements TransactionAdLoader {

  public final ItemProvider loaderFactory;

  public final Context context;

  public final Executor executor;

  public AdLoaderAdapter(Context context, Executor executor, ItemProvider loaderFactory) {
    this.context = context;
    this.executor = executor;
    this.loaderFactory = loaderFactory;
  }

  @Override
  public final Object createAd(AdTransaction transaction, AdResponse response, AdapterWrapper wrapper) throws AdapterException, AdLoadException {
    // The request carries the adapter class name alongside the transaction and response, and the
    // cast requires the factory to yield an AdLoaderComponent.
    AdLoaderComponent loader =
        (AdLoaderComponent) loaderFactory.createItem(
            new AdLoadRequest(transaction, response, wrapper.adapterClassName), new AdapterWrapperModule(new AdapterWrapperProvider(wrapper)));
    // Events from the component's adapter emitter are relayed back to the adapter on the injected
    // executor rather than on the calling thread.
    loader.getAdapterEmitter().addListener(new AdapterEventRelay((MediationAdapter) wrapper.adapter), executor);
    AdClickEmitter clickEmitter = loader.getClickEmitter();
    AdImpressionEmitter impressionEmitter = loader.getImpressionEmitter();
    AdLoadEmitter loadEmitter = loader.getLoadEmitter();
    AdMetadataEmitter metadataEmitter = loader.getMetadataEmitter();
    ((AdapterListener) wrapper.listener).setCallback((AdapterCallback) new AdapterEventForwarder(this, loadEmitter, impressionEmitter, clickEmitter, metadataEmitter));
    return loader.getAd();
  }

  @Override
  public final void requestAd(AdTransaction transaction, AdResponse response, AdapterWrapper wrapper) throws AdapterException {
    if (!((MediationAdapter) wrapper.adapter).isInitialized()) {
      // The callback receives the same transaction, response and wrapper this call got; initialize
      // is passed the request parcel, a null argument and the server parameters as a string.
      AdapterInitCallback callback = new AdapterInitCallback(this, transaction, response, wrapper);
      ((AdapterListener) wrapper.listener).setCallback(callback);
      ((MediationAdapter) wrapper.adapter).initialize(
          context, transaction.request.targeting.adRequestParcel, null, (AdapterCallback) wrapper.listener, response.serverParameters.toString());
    } else {
      loadAdFromAdapter(transaction, response, wrapper);
    }
  }

  /**
   * Loads with the request parcel and the server parameters rendered as a string; any Exception is
   * logged as a warning with the adapter class name and does not reach the caller.
   */
  public static void loadAdFromAdapter(AdTransaction transaction, AdResponse response, AdapterWrapper<MediationAdapter, AdapterListener> wrapper) {
    try {
      ((MediationAdapter) wrapper.adapter).loadAd(transaction.request.targeting.adRequestParcel, response.serverParameters.toString());
    } catch (Exception e) {
      String valueOf = String.valueOf(wrapper.adapterClassName);
      AdLog.warn(valueOf.length() != 0 ? "Fail to load ad from adapter ".concat(valueOf) : new String("Fail to load ad from adapter "), e);
    }
  }
}
