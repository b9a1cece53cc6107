/*
 * Each get() reads the Context provider and then the CompositionComponent provider and wraps both
 * in a new ComponentContext; whether the inputs are shared between calls depends on what those
 * providers return.
 */
package unnamed;

import android.content.Context;

public final class ComponentContextFactory implements ComponentFactory {
    public final Provider<Context> contextProvider;

    public final Provider<CompositionComponent> dependencyProvider;

    public ComponentContextFactory(Provider<Context> contextProvider, Provider<CompositionComponent> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        CompositionComponent compositionComponent = this.dependencyProvider.get();
        return new ComponentContext(context, compositionComponent);
    }
}
