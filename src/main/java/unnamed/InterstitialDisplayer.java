/*
 * Shows an interstitial held by an InterstitialHolder. It calls show(paid) and then present(),
 * logs an InterstitialException as a warning and swallows it.
 */
package unnamed;

import android.content.Context;

public final class InterstitialDisplayer implements RewardedShowAction {

	public final InterstitialHolder holder;

	public InterstitialDisplayer(final InterstitialHolder holder) {
		this.holder = holder;
	}

	@Override
	public void show(final boolean paid, final Context context) {
		try {
			((InterstitialAdapter) holder.interstitial).show(paid);
			((InterstitialAdapter) holder.interstitial).present();
		} catch (final InterstitialException e) {
			Logger.warn("Cannot show interstitial.");
		}
	}

}
