/*
 * Both callbacks do nothing here, and AdListenerModule pairs one of these with an executor.
 */
package unnamed;

/** Told when an ad is ready and when its metadata changes; override what is needed. */
public class AdEventListener {
    public void onAdReady(AdResultWrapper result) {
    }

    public void onMetadataChanged() {
    }
}
