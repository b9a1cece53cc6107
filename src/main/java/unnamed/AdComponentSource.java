/*
 * Maps a component request to the ad component that serves it.
 */
package unnamed;

/** Hands out the ad component for a component request. */
public interface AdComponentSource {
    AdComponent provide(ComponentRequest request);
}
