/*
 * An Element that also hears of ad load failures; by default it ignores them.
 */
package unnamed;

/** Renders an ad while active; told when the ad failed to load (nothing happens unless overridden). */
public interface Renderer extends Element {
    default void onAdFailedToLoad(int errorCode) {
    }
}
