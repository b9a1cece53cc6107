/*
 * Sends the change to every registered AdapterCallback through emit; the callback takes no
 * arguments.
 */
package unnamed;

/** Tells its listeners of an ad's metadata changes. */
public final class AdMetadataEmitter extends AdEventEmitter<AdapterCallback> {
    public void onAdMetadataChanged() {
        emit(AdapterCallback::onAdMetadataChanged);
    }
}
