/*
 * Drives a mediation adapter through loading and then rendering one ad slot. loadAd picks the ad
 * size and asks the slot's MediationAdapter to load, passing the slot listener for results.
 * createAd builds a view component from the item factory, binds the adapter's view, hooks a click
 * listener onto its result future and tells the slot listener the ad is ready. adConfig.b decides
 * which adapter overload loadAd calls.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzazo;
import com.google.android.gms.internal.ads.zzuk;

import java.util.concurrent.Executor;

/**
 * Loads and renders ads through the mediation adapter of the given slot.
 */
public final class AdRendererFactory implements AdSlotRenderer {

    public final Context context;
    public final Executor executor;

    public final ItemProvider adLoaderFactory;
    public final zzazo adConfig;

    public AdRendererFactory(
            Context context, zzazo adConfig,
            ItemProvider adLoaderFactory,
            Executor executor) {
        this.context = context;
        this.adConfig = adConfig;
        this.adLoaderFactory = adLoaderFactory;
        this.executor = executor;
    }

    public final Object createAd(AdRequestParams adRequestParams, AdResponseData adResponseData, AdSlot adSlot) throws AdLoadException, RequestException {
        final AdLoaderRequest adLoaderRequest = new AdLoaderRequest(
                adRequestParams, adResponseData, adSlot.adUnitId);
        // The spec uses only the first template, so the response must carry at least one template
        // or get(0) throws.
        final AdViewSpec adLoaderParams = new AdViewSpec(
                ((MediationAdapter) adSlot.adapter).getView(), null,
                AdInfoFactory.create((MediationAdapter) adSlot.adapter),
                (AdTemplate) adResponseData.templates.get(0));
        final AdViewComponent adLoader = (AdViewComponent) adLoaderFactory.createItem(adLoaderRequest, adLoaderParams);
        (adLoader).getViewBinder().bind(((MediationAdapter) adSlot.adapter).getView());
        ((AdViewComponent) adLoader).getResultFuture().addListener(new AdClickListener((MediationAdapter) adSlot.adapter), executor);
        ((AdEventListener) ((AdSlot) adSlot).listener).onAdReady((AdResultWrapper) ((AdViewComponent) adLoader).getAdResult());
        return ((AdViewComponent) adLoader).getResult();
    }

    @Override
    public final void loadAd(
            AdRequestParams adRequestParams, AdResponseData adResponseData, AdSlot adSlot) throws AdLoadException {
        zzuk size = ((AdRequestParams) adRequestParams).adRequest.requestConfig.adSize;
        // When the requested size's h flag is set, a new size is built from its c_2 and a_4
        // values; otherwise the size comes from the response templates.
        if (size.h) {
            size = new zzuk(context, DimensionHelper.toSize(size.c_2, size.a_4));
        } else {
            size = SizeResolver.resolve(context, adResponseData.templates);
        }
        // Threshold on adConfig.b: for example 4000000 uses the overload without extras, while
        // 4100000 or more also passes extras built from the response.
        if (adConfig.b < 4100000) {
            ((MediationAdapter) adSlot.adapter)
                    .loadAd(context, size,
                            ((AdRequestParams) adRequestParams).adRequest.requestConfig.adUnitId,
                            adResponseData.baseUrl.toString(),
                            (AdResultWrapper) ((AdSlot) adSlot).listener);
        } else {
            ((MediationAdapter) adSlot.adapter)
                    .loadAd(context, size,
                            ((AdRequestParams) adRequestParams).adRequest.requestConfig.adUnitId,
                            adResponseData.baseUrl.toString(),
                            AdExtrasFactory.create(adResponseData.extras),
                            (AdResultWrapper) ((AdSlot) adSlot).listener);
        }
    }
}
