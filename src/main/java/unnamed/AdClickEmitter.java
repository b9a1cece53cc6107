/*
 * Hands each click to every listener's onAdClicked, on that listener's executor.
 */
package unnamed;

/** Tells its listeners of an ad's clicks. */
public final class AdClickEmitter extends AdEventEmitter<AdapterCallback> {
    public void onAdClicked() {
        emit(AdapterCallback::onAdClicked);
    }
}
