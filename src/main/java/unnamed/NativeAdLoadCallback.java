/*
 * Receives the outcome of a native ad load and routes it to an ad callback. Success hands the
 * loaded content over while holding the loader as lock; failure reports an error built from the
 * throwable, logs it, and closes the ad.
 */
package unnamed;

public final class NativeAdLoadCallback implements ResultCallback {
    public final NativeAdLoader lock;
    public final AdCallback adLoaderHandler;
    public final CompositionComponent errorReporter;

    public NativeAdLoadCallback(
            NativeAdLoader lock, AdCallback adLoaderHandler, CompositionComponent errorReporter) {
        this.lock = lock;
        this.adLoaderHandler = adLoaderHandler;
        this.errorReporter = errorReporter;
    }

    @Override
    public final void onSuccess(Object component) {
        // The result is cast unchecked, so the loader must only deliver AdContent here, or a
        // ClassCastException follows.
        AdContent adContent = (AdContent) component;
        // Locking on the loader serializes delivery with other code that synchronizes on the same
        // loader.
        synchronized (this.lock) {
            this.adLoaderHandler.onAdLoaded(adContent);
        }
    }

    @Override
    public final void onFailure(Throwable response) {
        // Failure path runs outside the lock: report the converted error, log the raw throwable
        // with its source tag, then tell the callback the ad is closed.
        AdReportInitializer adReportInitializer = this.errorReporter.getLayoutBuilder();
        AdRequestException requestException = AdRequestException.fromThrowable(response);
        adReportInitializer.report(requestException);
        AdErrorLogger.log(response, "NativeAdLoader.onFailure");
        this.adLoaderHandler.onAdClosed();
    }
}
