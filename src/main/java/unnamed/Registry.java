/*
 * Holds the handler list as given, in trial order; the reference is stored, not copied.
 */
package unnamed;

import java.util.List;

/** The handlers an image loader tries in turn for a request. */
public final class Registry {
    public final List<ImageRequestHandler> handlers;

    public Registry(List<ImageRequestHandler> handlers) {
        this.handlers = handlers;
    }
}
