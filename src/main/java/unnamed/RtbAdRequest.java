/*
 * The three values are public, fixed at construction, and adapterInfo is untyped.
 */
package unnamed;

/** What a bidding ad's component is made for: the transaction, the ad's configuration and the adapter's info. */
public final class RtbAdRequest implements ItemParent {
    public final ServerTransaction transaction;
    public final AdConfiguration config;
    public final Object adapterInfo;

    public RtbAdRequest(ServerTransaction transaction, AdConfiguration config, Object adapterInfo) {
        this.transaction = transaction;
        this.config = config;
        this.adapterInfo = adapterInfo;
    }
}
