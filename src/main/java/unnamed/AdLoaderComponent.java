/*
 * Exposes one emitter for each kind of event, plus the ad object itself, so listeners subscribe
 * only to the emitter of the event they need.
 */
package unnamed;

/** The built ad of a mediation load with the emitters its events go out through. */
public interface AdLoaderComponent extends Item {
    /** Runs its listeners when the ad is to be shown by its adapter. */
    AdEventEmitter<Runnable> getAdapterEmitter();

    AdClickEmitter getClickEmitter();

    AdImpressionEmitter getImpressionEmitter();

    AdLoadEmitter getLoadEmitter();

    AdMetadataEmitter getMetadataEmitter();

    Object getAd();
}
