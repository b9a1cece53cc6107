package unnamed;

import android.os.RemoteException;

/** A loaded interstitial ad on the remote side. */
public interface RemoteInterstitialAd {
    /** Shows the ad over the wrapped context; false when it cannot be shown. */
    boolean show(BinderWrapper context) throws RemoteException;
}
