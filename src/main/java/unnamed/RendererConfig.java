/*
 * Immutable description of how a response's ad is rendered: an ordered list of renderer Callbacks
 * and an optional CustomRender that names the format and payload the app renders itself.
 */
package unnamed;

import java.util.List;

/** How the ad of a response is rendered: its renderers, in order, and the custom render asked for (or null). */
public final class RendererConfig {
    public final List<Callbacks> renderers;
    /**
     * Null when no custom render is asked for, so callers must check it before reading its format
     * or payload.
     */
    public final CustomRender customRender;

    public RendererConfig(List<Callbacks> renderers, CustomRender customRender) {
        this.renderers = renderers;
        this.customRender = customRender;
    }

    /** A render the app does itself: the ad format and the payload it renders from. */
    public static final class CustomRender {
        public final String format;
        public final String payload;

        public CustomRender(String format, String payload) {
            this.format = format;
            this.payload = payload;
        }
    }
}
