/*
 * Two calls: a notice that initialization is done and a getter for the rendering engine.
 */
package unnamed;

/** Hosts an ad: told when the ad SDK is initialized, and hands out the engine that renders it. */
public interface AdHost {
    void onInitialized();

    Engine getController();
}
