/*
 * Gives every listener callback an empty body, so subclasses override only the events they handle.
 * Only the callbacks that declare RemoteException allow their overrides to throw it.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzasq;

/** The receiving end of an ad's listener calls; each event is ignored unless overridden. */
public abstract class AdListenerStub {
    public void onAdLoaded() throws RemoteException {
    }

    /**
     * Failures come as integer codes, here and in onAdError.
     */
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdRequest(zzasq response) {
    }

    public void onAdMetadata(AdMetadata metadata) {
    }

    public void onAdInfo(AdInfo adInfo, String message) {
    }

    public void onAdExtras(Bundle extras) throws RemoteException {
    }

    public void onAdClosed() {
    }

    public void onRewarded(RewardInfo reward) throws RemoteException {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdDebug(String message) {
    }

    public void onAdPlaying() {
    }

    public void onVideoResume() {
    }

    public void onVideoPause() throws RemoteException {
    }

    public void onVideoStop() {
    }

    public void onVideoEnd() {
    }

    public void onVideoCompleted() {
    }

    public void onAdError(int errorCode) throws RemoteException {
    }

    public void onAppEvent(String name, String info) {
    }
}
