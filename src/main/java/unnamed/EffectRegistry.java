/*
 * Callback pair for the two ways a full-screen ad ends.
 */
package unnamed;

/** Told when a full-screen ad closes or sends the user out of the app. */
public interface EffectRegistry {
    void onAdClosed();

    void onAdLeftApplication();
}
