/*
 * Supplier that hands FlagsLoader.INSTANCE to the RequestQueue and returns the queue's AdResult
 * for a VideoDecodersJsonWriter.
 */
package unnamed;

public final class LoggedFlagsSupplier implements Supplier<VideoDecodersJsonWriter> {
    public final RequestQueue requestQueue;

    public LoggedFlagsSupplier(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    @Override
    public final AdResult<VideoDecodersJsonWriter> get() {
        // Each get submits a new task to the queue; nothing is cached here.
        return requestQueue.submit(FlagsLoader.INSTANCE);
    }
}
