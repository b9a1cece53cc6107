/*
 * Result callback for a delayed banner load: a success is rendered as a banner, and a failure goes
 * to the loader's listener as an AdLoadException before being reported.
 */
package unnamed;

public final class DelayedBannerCallback implements ResultCallback {
	public final DelayedBannerLoader banner;

	public DelayedBannerCallback(DelayedBannerLoader banner) {
		this.banner = banner;
	}

	@Override
	public final void onSuccess(Object obj) {
		((BannerAd) obj).render();
	}

	@Override
	public final void onFailure(Throwable th) {
		DelayedBannerLoader.getListener(banner).onAdFailed(AdLoadException.fromThrowable(th));
		ErrorReporter.report(th, "DelayedBannerAd.onFailure");
	}
}
