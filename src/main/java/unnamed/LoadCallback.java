/*
 * Callback that makes a loaded item the banner's current item.
 */
package unnamed;

/** Told by a {@link BannerAdLoader} which item it loaded for a banner; the banner makes it current. */
public final class LoadCallback {
    public final BannerAdView adView;

    public LoadCallback(BannerAdView adView) {
        this.adView = adView;
    }

    public void onAdLoaded(Item item) {
        // Each load replaces the banner's current item.
        adView.currentItem = item;
    }
}
