/*
 * Hides the home fragment's native ad container when an ad fails to load, so no empty slot is left
 * on screen.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/** When no native ad comes, the home screen's native ad slot stays hidden. */
public final class NativeAdLoadListener extends AdListener {
    public final FramesMainFragment fragment;

    public NativeAdLoadListener(FramesMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The null check covers a fragment whose view is not set up, or no longer present, when
        // the failure arrives.
        if (fragment.rlNativeAdRoot != null) fragment.rlNativeAdRoot.setVisibility(View.GONE);
    }
}
