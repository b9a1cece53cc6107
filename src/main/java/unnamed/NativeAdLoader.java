/*
 * Starts native ad loads. loadAd checks the ad unit id, builds targeting and a request config,
 * registers event listeners, assembles a component, and runs an AdLoadTask whose result goes to
 * NativeAdLoadCallback. The loader field holds only the most recent task, so isLoading reflects
 * that task alone.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzuh;

public final class NativeAdLoader implements AdLoader<NativeAdData> {
    public final AdsComponent adsComponent;
    public final Context context;
    public final GraphicsHolder graphicsHolder;
    public AdLoadTask loader;
    public final TargetingBuilder targetingBuilder;

    public NativeAdLoader(AdsComponent adsComponent, Context context, GraphicsHolder graphicsHolder, TargetingBuilder targetingBuilder) {
        this.adsComponent = adsComponent;
        this.context = context;
        this.graphicsHolder = graphicsHolder;
        this.targetingBuilder = targetingBuilder;
    }

    @Override
    public final boolean isLoading() {
        AdLoadTask task = loader;
        // Returns false before the first successful loadAd call, because loader is assigned only
        // there.
        return task != null && task.isRunning();
    }

    @Override
    public final boolean loadAd(zzuh request, String str, AdRequestParams nativeAdInterface, AdCallback<? super NativeAdData> callback) throws RemoteException {
        // A null ad unit id fails fast. The renderer is told of the failure with code 1 on the
        // component's executor, and no task is created, so isLoading stays as it was.
        if (str == null) {
            AdLog.error("Ad unit ID should not be null for NativeAdLoader.");
            adsComponent.getExecutor().execute(() -> graphicsHolder.getRenderer().onAdFailedToLoad(1));
            return false;
        }
        RequestChecks.check(context, request.a_8);
        // The type defaults to 1 unless the params are NativeAdRequestParams, whose adType then
        // replaces it. Null params also keep 1, because instanceof is false for null.
        int type = 1;
        if (nativeAdInterface instanceof NativeAdRequestParams) {
            NativeAdRequestParams nativeAdConfiguration = (NativeAdRequestParams) nativeAdInterface;
            type = nativeAdConfiguration.adType;
        }
        targetingBuilder.setRequest(request);
        targetingBuilder.setAdType(type);
        AdTargeting targeting = targetingBuilder.build();
        NativeAdComponentBuilder componentBuilder = adsComponent.nativeAdComponentBuilder();
        RequestConfig.Builder requestBuilder = new RequestConfig.Builder();
        requestBuilder.context(context);
        requestBuilder.targeting(targeting);
        componentBuilder.setRequestConfig(requestBuilder.build());
        EventListeners.Builder listenersBuilder = new EventListeners.Builder();
        // All six listeners, five from graphicsHolder and the targeting's own, are registered with
        // the same executor from the ads component.
        listenersBuilder.add(graphicsHolder.getCanvas(), adsComponent.getExecutor());
        listenersBuilder.add(graphicsHolder.getRenderer(), adsComponent.getExecutor());
        listenersBuilder.add(graphicsHolder.getInput(), adsComponent.getExecutor());
        listenersBuilder.add(graphicsHolder.getCore(), adsComponent.getExecutor());
        listenersBuilder.add(graphicsHolder.getLayout(), adsComponent.getExecutor());
        listenersBuilder.add(targeting.eventListener, adsComponent.getExecutor());
        componentBuilder.setEventListeners(listenersBuilder.build());
        componentBuilder.setSession(graphicsHolder.createSession());
        CompositionComponent component = componentBuilder.build();
        component.getAnimatorFactory().setMode(1);
        // Overwrites any earlier task reference, so isLoading from here on tracks only this task.
        loader = new AdLoadTask(adsComponent.getTaskRunner(), adsComponent.getScheduledExecutor(), component.getCompositionBuilder().create());
        loader.start(new NativeAdLoadCallback(this, callback, component));
        return true;
    }
}
