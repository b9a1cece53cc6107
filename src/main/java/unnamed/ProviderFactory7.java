package unnamed;

public final class ProviderFactory7 implements Supplier<VideoDecodersJsonWriter> {
    public final RequestQueue requestQueue;

    public ProviderFactory7(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    @Override
    public final AdResult<VideoDecodersJsonWriter> get() {
        // Each get submits a new task to the queue; nothing is cached here.
        return requestQueue.submit(FlagsLoader.INSTANCE);
    }
}
