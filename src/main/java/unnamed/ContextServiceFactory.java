/*
 * Builds a ContextService on demand from four providers. The context, state change, options and
 * environment providers are each queried in that order on every get call.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceFactory implements ComponentFactory {
    public final Provider<Context> contextProvider;
    public final Provider<StateChange> stateChangeProvider;
    public final Provider<ServiceOptions> optionsProvider;
    public final Provider<ServiceEnvironment> environmentProvider;

    public ContextServiceFactory(Provider<Context> provider, Provider<StateChange> provider2,
                                 Provider<ServiceOptions> provider3, Provider<ServiceEnvironment> provider4) {
        this.contextProvider = provider;
        this.stateChangeProvider = provider2;
        this.optionsProvider = provider3;
        this.environmentProvider = provider4;
    }

    @Override
    public final Object get() {
        // Nothing is cached here, so each call returns a new service built from whatever the
        // providers return at that moment.
        return new ContextService(this.contextProvider.get(), this.stateChangeProvider.get(),
                this.optionsProvider.get(), this.environmentProvider.get());
    }
}
