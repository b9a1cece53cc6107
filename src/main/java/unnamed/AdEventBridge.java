/*
 * Receives ad lifecycle and video callbacks through the AdListenerStub overrides and routes each
 * one to one of eight collaborators fixed at construction. Close and leave-application events go
 * to fullScreenHandler, clicks to impressionDelegate, impression, resume, pause and end to
 * videoHandler, and playing to mediationDelegate. Stop goes to adListenerDelegate, app events to
 * appEventHandler, and video completion to both videoDelegate and completionHandler. Load,
 * failure, request, metadata, info, extras, reward, debug and error callbacks return without
 * forwarding anything, and the bridge holds no state beyond its final references.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzasq;

public class AdEventBridge extends AdListenerStub {
    public final ProjectStore adListenerDelegate;
    public final ResourceLoader videoDelegate;
    public final LayerRegistry mediationDelegate;
    public final FontCache impressionDelegate;
    public final ShaderPool appEventHandler;
    public final EffectRegistry fullScreenHandler;
    public final BrushSet videoHandler;
    public final UndoStack completionHandler;
    
    /**
     * Each argument is stored as given with no null check, so a null one throws
     * NullPointerException only when a callback routed to it arrives.
     */
    public AdEventBridge(
            ProjectStore adListenerDelegate,
            ResourceLoader videoDelegate,
            LayerRegistry mediationDelegate,
            FontCache impressionDelegate,
            ShaderPool appEventHandler,
            EffectRegistry fullScreenHandler,
            BrushSet videoHandler,
            UndoStack completionHandler) {
        this.adListenerDelegate = adListenerDelegate;
        this.videoDelegate = videoDelegate;
        this.mediationDelegate = mediationDelegate;
        this.impressionDelegate = impressionDelegate;
        this.appEventHandler = appEventHandler;
        this.fullScreenHandler = fullScreenHandler;
        this.videoHandler = videoHandler;
        this.completionHandler = completionHandler;
    }

    @Override
    public void onAdLoaded() throws RemoteException {

    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onAdRequest(zzasq response) {

    }

    @Override
    public final void onAdMetadata(AdMetadata metadata) {
    }

    @Override
    public final void onAdInfo(AdInfo adInfo, String message) {
    }

    @Override
    public void onAdExtras(Bundle arg2) throws RemoteException {
        
    }
    
    @Override
    public final void onAdClosed() {
        fullScreenHandler.onAdClosed();
    }

    @Override
    public void onRewarded(RewardInfo reward) throws RemoteException {
        
    }

    @Override
    public final void onAdLeftApplication() {
        fullScreenHandler.onAdLeftApplication();
    }

    @Override
    public final void onAdClicked() {
        impressionDelegate.onAdClicked();
    }

    @Override
    public void onAdImpression() {
        videoHandler.onAdImpression();
    }

    @Override
    public final void onAdDebug(String message) {
    }

    @Override
    public final void onAdPlaying() {
        mediationDelegate.onAdPlaying();
    }

    @Override
    public void onVideoResume() {
        videoHandler.onVideoResume();
    }

    @Override
    public final void onVideoPause() throws RemoteException {
        videoHandler.onVideoPause();
    }

    @Override
    public final void onVideoStop() {
        adListenerDelegate.onVideoStop();
    }

    @Override
    public final void onVideoEnd() {
        videoHandler.onVideoEnd();
    }

    @Override
    public void onVideoCompleted() {
        // videoDelegate is told first; if it throws, completionHandler is never reached, so the
        // order of these two calls decides who sees completion in that case.
        videoDelegate.onVideoCompleted();
        completionHandler.onVideoCompleted();
    }

    @Override
    public void onAdError(int errorCode) throws RemoteException {
        
    }

    @Override
    public final void onAppEvent(String name, String info) {
        // Name and info pass through unchanged, with no filtering on the event name.
        appEventHandler.onAppEvent(name, info);
    }
}
