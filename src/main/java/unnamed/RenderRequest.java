/*
 * Immutable bundle of what a custom renderer is built from: the server response, the renderer
 * config that says how to render it, and extras that may be null.
 */
package unnamed;

/** What a custom renderer is built for: the server response, its renderer config and extras (may be null). */
public final class RenderRequest {
    public final ServerResponse response;
    public final RendererConfig config;
    public final Object extras;

    public RenderRequest(ServerResponse response, RendererConfig config, Object extras) {
        this.response = response;
        this.config = config;
        this.extras = extras;
    }
}
