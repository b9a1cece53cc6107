/*
 * Builds a new SdkEnvProvider on every get call from the Context that the wrapped provider
 * returns, so each call yields a distinct instance.
 */
package unnamed;

import android.content.Context;

public final class ContextFactory implements Factory {
    public final Provider<Context> contextProvider;

    public ContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        return new SdkEnvProvider(context);
    }
}
