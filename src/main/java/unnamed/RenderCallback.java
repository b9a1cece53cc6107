/*
 * When a BannerAdLoader has rendered an item, attaches that item to the stored banner view and
 * then tells the view it is shown.
 */
package unnamed;

/** Told by a {@link BannerAdLoader} that an item was rendered: attaches it to the banner, which is then shown. */
public final class RenderCallback {
    public final BannerAdView adView;

    public RenderCallback(BannerAdView adView) {
        this.adView = adView;
    }

    public void onAdRendered(Item item) {
        BannerAdView.attachItemTo(adView, item);
        adView.onAdShown();
    }
}
