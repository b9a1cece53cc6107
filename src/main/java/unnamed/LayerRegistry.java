/*
 * Callback interface with a single method, called when an ad starts playing.
 */
package unnamed;

/** Told when an ad starts playing. */
public interface LayerRegistry {
    void onAdPlaying();
}
