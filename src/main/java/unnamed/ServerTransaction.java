/*
 * Links a bidding transaction to the request it serves.
 */
package unnamed;

/** A bidding transaction with the server: the request it is for. */
public final class ServerTransaction {
    public final AdRequestState.Request request;

    public ServerTransaction(AdRequestState.Request request) {
        this.request = request;
    }
}
