/*
 * Listener for named app events that an ad sends, each with an info string.
 */
package unnamed;

/** Told of an app event sent by an ad. */
public interface ShaderPool {
    void onAppEvent(String name, String info);
}
