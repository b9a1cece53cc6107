/*
 * Supplies the render listener to whoever asks.
 */
package unnamed;

/** The source of render listeners. */
public interface ListenerSource {
    RenderListener getRenderListener();
}
