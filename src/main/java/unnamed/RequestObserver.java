/*
 * Wraps one Listener that handles each observed ad request. The static getListener returns the
 * same object as the public field.
 */
package unnamed;

/** Watches ad requests and hands each one to its listener. */
public final class RequestObserver {
    public final Listener listener;

    public RequestObserver(Listener listener) {
        this.listener = listener;
    }

    public static Listener getListener(RequestObserver observer) {
        return observer.listener;
    }

    /** Handles one observed request. */
    public interface Listener {
        void handle(AdRequestContext request);
    }
}
