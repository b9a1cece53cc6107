/*
 * Loads and renders banner ads through a mediation adapter held in an AdapterHolder. loadAd sets
 * the request id on the adapter and asks it to load a banner, wrapping any RemoteException in
 * AdapterException. renderAd builds a BannerAd from the Settings builder, attaches the stored view
 * to its container, points the token's forwarding listener at the new ad's listener, and returns
 * the ad's result.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

public final class VideoAdRenderer implements BannerAdapterLoader {

    public final Context context;

    public final Settings builder;
    /**
     * Written only through assignView in this code; renderAd passes whatever is stored, or null if
     * nothing was assigned.
     */
    public View view;

    public VideoAdRenderer(Context context, Settings builder) {
        this.context = context;
        this.builder = builder;
    }

    public static View assignView(VideoAdRenderer renderer, View view) {
        renderer.view = view;
        return view;
    }

    @Override
    public final Object renderAd(AdRequestContext request, AdResponseConfig params, AdapterHolder token)
            throws AdapterException, AdRenderException {
        // Only params.formats.get(0) is used, so an empty list throws IndexOutOfBoundsException;
        // token.listener must be a ForwardingAdListener and the ad's listener an AdapterListener
        // for the casts below.
        BannerAd videoAdapter = builder.createAdapter(
                new AdLoadParams(request, params, token.adapterInfo),
                new AdViewSpec(
                        view,
                        null,
                        () -> {
                            // This supplier runs only when called, so a RemoteException from
                            // getVideoController surfaces as AdapterException at that later point,
                            // not during renderAd.
                            try {
                                return ((MediationAdapter) token.adapter).getVideoController();
                            } catch (RemoteException e) {
                                throw new AdapterException(e);
                            }
                        },
                        params.formats.get(0)));

        videoAdapter
                .getContainer()
                .attach(view);
        ((ForwardingAdListener) token.listener).setDelegate(
                (AdapterListener) videoAdapter.getListener());

        return videoAdapter.getResult();
    }

    @Override
    public final void loadAd(AdRequestContext request, AdResponseConfig params, AdapterHolder token)
            throws AdapterException {
        // setRequestId runs before loadBannerAd, so the adapter already has the id when loading
        // starts; token.listener must be an AdapterListener for the cast.
        try {
            ((MediationAdapter) token.adapter).setRequestId(params.requestId);
            ((MediationAdapter) token.adapter).loadBannerAd(
                    params.bidResponse,
                    params.serverParameters.toString(),
                    request.params.request.adRequest,
                    BinderWrapper.wrap(context),
                    new BannerLoadCallback(this, token, null),
                    (AdapterListener) token.listener, request.params.request.adSize);
        } catch (RemoteException e) {
            throw new AdapterException(e);
        }
    }
}
