/*
 * Each method wraps one call on AdapterCallback and hands it to emit, so every registered listener
 * gets the same event and error code.
 */
package unnamed;

/** Tells its listeners whether an ad loaded. */
public final class AdLoadEmitter extends AdEventEmitter<AdapterCallback> {
    public void onAdLoaded() {
        emit(AdapterCallback::onAdLoaded);
    }

    public void onAdFailedToLoad(int errorCode) {
        emit(listener -> listener.onAdFailedToLoad(errorCode));
    }
}
