/*
 * Holds the runnable a built ad runs when shown.
 */
package unnamed;

/** Gives the built ad the relay it runs when it is shown. */
public final class ListenerModule {
    public final Runnable relay;

    public ListenerModule(Runnable relay) {
        this.relay = relay;
    }
}
