/*
 * Reads the two finished string results and passes them, cached first and fetched second, to a new
 * writer. It must run only after both inputs are done, since it reads them with getDone.
 */
package unnamed;

/** Merges the cached and the fetched signal string into one writer once both are done. */
public final class CombineCallable implements java.util.concurrent.Callable<DoritosJsonWriter> {
    public final AdResult<String> cached;
    public final AdResult<String> fetched;

    public CombineCallable(AdResult<String> cached, AdResult<String> fetched) {
        this.cached = cached;
        this.fetched = fetched;
    }

    @Override
    public DoritosJsonWriter call() throws Exception {
        return new DoritosJsonWriter(Futures.getDone(cached), Futures.getDone(fetched));
    }
}
