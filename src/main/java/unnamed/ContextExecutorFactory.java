/*
 * Assembles an AdRendererFactory lazily. The four providers are stored at construction and are not
 * queried until get() is called, so each get() builds a new AdRendererFactory from whatever the
 * providers supply at that moment.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazo;

import java.util.concurrent.Executor;

public final class ContextExecutorFactory implements Factory {

    public final Provider<Context> contextProvider;

    public final Provider<zzazo> adInfoProvider;

    public final Provider<ItemProvider> settingsProvider;

    public final Provider<Executor> executorProvider;

    public ContextExecutorFactory(Provider<Context> contextProvider, Provider<zzazo> adInfoProvider, Provider<ItemProvider> settingsProvider, Provider<Executor> executorProvider) {
        this.contextProvider = contextProvider;
        this.adInfoProvider = adInfoProvider;
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The provider order must match the AdRendererFactory constructor's parameter order:
        // context, ad info, settings, executor.
        return new AdRendererFactory(this.contextProvider.get(), this.adInfoProvider.get(), this.settingsProvider.get(), this.executorProvider.get());
    }
}
