package unnamed;

public final class ProviderFactory5 implements Factory {
    public final Provider<RequestQueue> requestQueueProvider;
    public final Provider<TimedState> timedStateProvider;

    public ProviderFactory5(Provider<RequestQueue> provider, Provider<TimedState> provider2) {
        this.requestQueueProvider = provider;
        this.timedStateProvider = provider2;
    }

    public static ProviderFactory5 create(Provider<RequestQueue> provider, Provider<TimedState> provider2) {
        return new ProviderFactory5(provider, provider2);
    }

    /**
     * Each call builds a new QueueStateBinding. It calls get() on the queue provider first, then
     * on the state provider.
     */
    @Override
    public final Object get() {
        return new QueueStateBinding(this.requestQueueProvider.get(), this.timedStateProvider.get());
    }
}
