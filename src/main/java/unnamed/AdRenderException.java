/*
 * Carries only a message and an optional cause. Unlike AdLoadException, it has no error code.
 */
package unnamed;

/** An ad failed to render. */
public class AdRenderException extends AdException {
    public AdRenderException(String message) {
        super(message);
    }

    public AdRenderException(String message, Throwable cause) {
        super(message, cause);
    }
}
