/*
 * Hands each impression to every listener's onAdImpression, on that listener's executor.
 */
package unnamed;

/** Tells its listeners of an ad's impressions. */
public final class AdImpressionEmitter extends AdEventEmitter<AdapterCallback> {
    public void onAdImpression() {
        emit(AdapterCallback::onAdImpression);
    }
}
