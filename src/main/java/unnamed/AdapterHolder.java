/*
 * Keeps an adapter, its listener and its info together in final fields, typed by adapter and
 * listener.
 */
package unnamed;

/** A mediation adapter with the listener it reports to and the info it was made from. */
public final class AdapterHolder<A, L> {
    public final A adapter;
    public final L listener;
    public final Object adapterInfo;

    public AdapterHolder(A adapter, L listener, Object adapterInfo) {
        this.adapter = adapter;
        this.listener = listener;
        this.adapterInfo = adapterInfo;
    }
}
