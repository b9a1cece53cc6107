/*
 * Single-callback interface for banner close events.
 */
package unnamed;

/** Told when a banner's ad closes. */
public interface EventDelegate {
    void onAdClosed();
}
