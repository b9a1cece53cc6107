/*
 * Immutable carrier of a custom render request: all three fields are public, final and set once by
 * the constructor.
 */
package unnamed;

/** An ad the app renders itself: the controller it reports to, the ad format and the payload. */
public final class CustomRenderEvent {
    public final Object renderController;
    public final String format;
    public final String payload;

    public CustomRenderEvent(Object renderController, String format, String payload) {
        this.renderController = renderController;
        this.format = format;
        this.payload = payload;
    }
}
