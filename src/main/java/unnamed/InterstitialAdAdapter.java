/*
 * Listens to an interstitial ad and reloads it after an error or a dismissal, so another ad is
 * ready for the next show; a dismissal also runs the owner's pending callback.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialAdAdapter implements InterstitialAdListener {

  public final AdManager owner;

  public InterstitialAdAdapter(AdManager owner) {
    this.owner = owner;
  }

  @Override
  public void onLoggingImpression(Ad ad) {

  }

  @Override
  public void onAdLoaded(Ad ad) {
  }

  @Override
  public void onAdClicked(Ad ad) {
  }

  @Override
  public void onError(Ad ad, AdError adError) {
      AdManager.getInterstitialAd(owner).loadAd();
  }

  @Override
  public void onInterstitialDisplayed(Ad ad) {

  }

  @Override
  public void onInterstitialDismissed(Ad ad) {
      AdManager.getInterstitialAd(owner).loadAd();

      if (owner.dismissCallback != null) {
          owner.dismissCallback.onComplete();
          // Cleared after running, so each callback fires for one dismissal only.
          owner.dismissCallback = null;
      }
  }
}
