/*
 * Holds a remote adapter, its listener and its creation extras as untyped objects. All three are
 * fixed at construction.
 */
package unnamed;

/** A remote mediation adapter, the listener it reports to and the extras it was made with. */
public final class AdapterState {
    public final Object adapter;
    public final Object listener;
    public final Object extras;

    public AdapterState(Object adapter, Object listener, Object extras) {
        this.adapter = adapter;
        this.listener = listener;
        this.extras = extras;
    }
}
