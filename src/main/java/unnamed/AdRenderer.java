/*
 * Both methods take the same response and config pair, so a caller passes one pair to both.
 */
package unnamed;

/** Renders the ad of a server response, when its renderer config allows it. */
public interface AdRenderer<T> {
    AdResult<T> render(ServerResponse response, RendererConfig config);

    /** Whether {@link #render} can handle this response and config; asked first. */
    boolean canRender(ServerResponse response, RendererConfig config);
}
