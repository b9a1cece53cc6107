/*
 * Immutable value handed on as an ItemParent. The three fields are fixed at construction, and the
 * adapter class is named by a string, not a Class reference.
 */
package unnamed;

/** What an ad loader component is made for: the transaction, the response and the adapter class. */
public final class AdLoadRequest implements ItemParent {
    public final AdTransaction transaction;
    public final AdResponse response;
    public final String adapterClassName;

    public AdLoadRequest(AdTransaction transaction, AdResponse response, String adapterClassName) {
        this.transaction = transaction;
        this.response = response;
        this.adapterClassName = adapterClassName;
    }
}
