/*
 * Stores the listener untyped; the static listenerOf reads it back from a host, null when none was
 * set.
 */
package unnamed;

/** Hosts a remote ad and the listener the app set on it (null when none). */
public final class RemoteAdHost {
    public final Object listener;

    public RemoteAdHost(Object listener) {
        this.listener = listener;
    }

    public static Object listenerOf(RemoteAdHost host) {
        return host.listener;
    }
}
