/*
 * Implements AdapterCallback by sending each load, impression, click and metadata report to the
 * matching emitter. The two initialization reports are not overridden, so they fall to the
 * interface's empty defaults.
 */
package unnamed;

/** Passes what a mediation adapter reports on to the emitters of the ad built around it. */
public final class AdapterEventForwarder implements AdapterCallback {
    public final AdLoaderAdapter owner;
    public final AdLoadEmitter loadEmitter;
    public final AdImpressionEmitter impressionEmitter;
    public final AdClickEmitter clickEmitter;
    public final AdMetadataEmitter metadataEmitter;

    public AdapterEventForwarder(AdLoaderAdapter owner, AdLoadEmitter loadEmitter, AdImpressionEmitter impressionEmitter,
            AdClickEmitter clickEmitter, AdMetadataEmitter metadataEmitter) {
        this.owner = owner;
        this.loadEmitter = loadEmitter;
        this.impressionEmitter = impressionEmitter;
        this.clickEmitter = clickEmitter;
        this.metadataEmitter = metadataEmitter;
    }

    @Override
    public void onAdLoaded() {
        loadEmitter.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The error code is passed through unchanged.
        loadEmitter.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdImpression() {
        impressionEmitter.onAdImpression();
    }

    @Override
    public void onAdClicked() {
        clickEmitter.onAdClicked();
    }

    @Override
    public void onAdMetadataChanged() {
        metadataEmitter.onAdMetadataChanged();
    }
}
