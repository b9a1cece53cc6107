/*
 * One method with no arguments: implementers only learn that the ad closed.
 */
package unnamed;

/** Told when the close-button overlay of an ad closes the ad. */
public interface OverlayListener {
    void onAdClosed();
}
