/*
 * A single getter that hands out a BannerAdView.
 */
package unnamed;

public interface ProviderHolder {
    BannerAdView getProvider();
}
