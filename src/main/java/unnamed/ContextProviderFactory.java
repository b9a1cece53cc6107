/*
 * Factory that builds a new ContextComponent around the Context its provider returns. get() asks
 * the provider again on every call, and create is a static shortcut for the constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextProviderFactory implements Factory {
    public final Provider<Context> contextProvider;

    public ContextProviderFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        return new ContextComponent(
                context);
    }

    public static ContextProviderFactory create(Provider<Context> provider) {
        return new ContextProviderFactory(provider);
    }
}
