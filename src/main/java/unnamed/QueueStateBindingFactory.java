/*
 * Holds two providers and builds a QueueStateBinding from them each time get is called; create is
 * the static way to make the factory.
 */
package unnamed;

public final class QueueStateBindingFactory implements Factory {
    public final Provider<RequestQueue> requestQueueProvider;
    public final Provider<TimedState> timedStateProvider;

    /**
     * The providers are only stored here, so no queue or state is obtained until get runs.
     */
    public QueueStateBindingFactory(Provider<RequestQueue> provider, Provider<TimedState> provider2) {
        this.requestQueueProvider = provider;
        this.timedStateProvider = provider2;
    }

    public static QueueStateBindingFactory create(Provider<RequestQueue> provider, Provider<TimedState> provider2) {
        return new QueueStateBindingFactory(provider, provider2);
    }

    /**
     * Each call builds a new QueueStateBinding. It calls get() on the queue provider first, then
     * on the state provider.
     */
    @Override
    public final Object get() {
        // Declared as Object to fit Factory, so callers cast the result to QueueStateBinding.
        return new QueueStateBinding(this.requestQueueProvider.get(), this.timedStateProvider.get());
    }
}
