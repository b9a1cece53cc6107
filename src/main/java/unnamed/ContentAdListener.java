/*
 * Receives each NativeContentAd the SDK loads and passes it to the fragment's showContentAd, but
 * only when the ad also implements ContentAd.
 */
package unnamed;

import com.google.android.gms.ads.formats.NativeContentAd;

/** Shows a loaded content ad in the home screen's native ad slot. */
public final class ContentAdListener implements NativeContentAd.OnContentAdLoadedListener {
    public final FramesMainFragment fragment;

    public ContentAdListener(FramesMainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Static helper equal to the constructor.
     */
    public static ContentAdListener create(FramesMainFragment fragment) {
        return new ContentAdListener(fragment);
    }

    /**
     * An ad that isn't a ContentAd is dropped silently and the fragment is never told about it.
     */
    @Override
    public void onContentAdLoaded(NativeContentAd ad) {
        // Only an ad that offers the assets the slot shows can be shown.
        if (ad instanceof ContentAd) fragment.showContentAd((ContentAd) ad);
    }
}
