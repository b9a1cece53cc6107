/*
 * Tracks only a prepared flag: prepare sets it, nothing here clears it, and isPrepared then stays
 * true.
 */
package unnamed;

/** A call to an API client, queued until the client is connected. */
public abstract class ApiCall<R extends CallResult, A extends ApiDescriptor.AnyClient> {
    private boolean prepared;

    /** Marks the call as ready to be queued. */
    public void prepare() {
        prepared = true;
    }

    public boolean isPrepared() {
        return prepared;
    }
}
