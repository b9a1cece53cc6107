/*
 * Pairs a mediation adapter with its listener and adapter class name, typed by the generic
 * parameters. The fields never change after construction.
 */
package unnamed;

/** A mediation adapter, the listener it reports to and the name of its class. */
public final class AdapterWrapper<A, L> {
    public final A adapter;
    public final L listener;
    public final String adapterClassName;

    public AdapterWrapper(A adapter, L listener, String adapterClassName) {
        this.adapter = adapter;
        this.listener = listener;
        this.adapterClassName = adapterClassName;
    }
}
