/*
 * Groups a slot's adapter, the listener of its ad and its ad unit id in final fields; adapter and
 * listener are untyped Objects.
 */
package unnamed;

/** An ad slot: the mediation adapter that fills it, the listener of its ad and its ad unit. */
public final class AdSlot {
    public final Object adapter;
    public final Object listener;
    public final String adUnitId;

    public AdSlot(Object adapter, Object listener, String adUnitId) {
        this.adapter = adapter;
        this.listener = listener;
        this.adUnitId = adUnitId;
    }
}
