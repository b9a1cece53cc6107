/*
 * Every method has an empty default body, so an implementer overrides only the reports it needs
 * and ignores the rest.
 */
package unnamed;

/** Told what a mediation adapter reports; override what is needed. */
public interface AdapterCallback {
    default void onInitializationSucceeded() {
    }

    default void onInitializationFailed(int errorCode) {
    }

    default void onAdLoaded() {
    }

    default void onAdFailedToLoad(int errorCode) {
    }

    default void onAdImpression() {
    }

    default void onAdClicked() {
    }

    default void onAdMetadataChanged() {
    }
}
