/*
 * Loads an ad through a mediation adapter. It creates the first adapter class from the response
 * that can be created and connects its load callback to a completer. A staged pipeline then starts
 * the load on the background executor, waits on the completer and wraps the adapter. canLoad only
 * checks that at least one adapter class is listed.
 */
package unnamed;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.Iterator;

public final class MediationAdLoader<AdT, AdapterT, ListenerT extends AdapterListener> implements AdLoadStrategy<AdT> {
    public final AdapterAdLoader<AdT, AdapterT, ListenerT> loader;
    public final BackgroundExecutor clock;
    public final KeyedExecutor executor;
    public final AdapterFactory<AdapterT, ListenerT> adapterFactory;

    public MediationAdLoader(KeyedExecutor keyedExecutor, BackgroundExecutor executor, AdapterFactory<AdapterT, ListenerT> adapterFactory, AdapterAdLoader<AdT, AdapterT, ListenerT> loader) {
        this.executor = keyedExecutor;
        this.clock = executor;
        this.loader = loader;
        this.adapterFactory = adapterFactory;
    }

    @Override
    public final boolean canLoad(AdRequestState requestState, AdResponseInfo responseInfo) {
        return (responseInfo.adapterClassNames.isEmpty()) ? false : true;
    }

    @Override
    public final AdResult<AdT> load(AdRequestState requestState, AdResponseInfo responseInfo) {
        AdapterHolder<AdapterT, ListenerT> adapter = null;
        Iterator<String> it = responseInfo.adapterClassNames.iterator();
        // Classes are tried in list order. A creation failure moves on to the next class, and the
        // first success ends the loop.
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String className = it.next();
            try {
                adapter = this.adapterFactory.createAdapter(className, responseInfo.adapterData);
                break;
            } catch (AdapterCreationException e) {
                // try the next adapter class
            }
        }
        // Reached when every class failed or the list was empty. The failure is returned as a
        // failed result instead of being thrown.
        if (adapter == null) {
            return FutureUtils.immediateFailure(new InvalidRequestException("unable to instantiate mediation adapter class"));
        }
        Completer completer = new Completer<>();
        AdapterLoadCallback callback = new AdapterLoadCallback(this, completer, adapter);
        // The callback is attached before the load stage runs, so it is already in place for any
        // report from the adapter.
        adapter.listener.setLoadCallback(callback);
        if (responseInfo.renderTestLabel) {
            // Sets render_test_ad_label to true in the AdMob adapter's bundle inside the request's
            // network extras, creating that bundle if it is missing.
            Bundle extras = requestState.request.params.adRequest.networkExtras;
            Bundle bundle = extras.getBundle(AdMobAdapter.class.getName());
            if (bundle == null) {
                bundle = new Bundle();
                extras.putBundle(AdMobAdapter.class.getName(), bundle);
            }
            bundle.putBoolean("render_test_ad_label", true);
        }
        // Effectively final copy, so the lambdas below can use it.
        AdapterHolder loadedAdapter = adapter;
        return this.executor.startStage(TaskStage.ADAPTER_LOAD_AD_SYN).execute(() -> {
            this.loader.loadAd(requestState, responseInfo, loadedAdapter);
        }, this.clock).nextStage(TaskStage.ADAPTER_LOAD_AD_ACK).awaitResult(completer).nextStage(TaskStage.ADAPTER_WRAP_ADAPTER).transform((ThrowingFunction<Void, Object>) v -> {
            return this.loader.wrapAdapter(requestState, responseInfo, loadedAdapter);
        }).build();
    }
}
