/*
 * Builds a new AdRequestManager on every get() from seven providers, each queried afresh at that
 * moment; neither the manager nor any dependency is cached here.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class DependencyProvider implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<SdkInfo> infoProvider;
    public final Provider<RequestComponentLoader<ItemProvider, AdResponse>> decoderProvider;
    public final Provider<AdPreferences> prefsProvider;
    public final Provider<AdConfig> configProvider;
    public final Provider<StringPair> analyticsProvider;

    /**
     * The providers are only stored here; none of them is called until get() runs.
     */
    public DependencyProvider(Provider<Context> provider, Provider<Executor> provider2, Provider<SdkInfo> provider3, Provider<RequestComponentLoader<ItemProvider, AdResponse>> provider4, Provider<AdPreferences> provider5, Provider<AdConfig> provider6, Provider<StringPair> provider7) {
        this.contextProvider = provider;
        this.executorProvider = provider2;
        this.infoProvider = provider3;
        this.decoderProvider = provider4;
        this.prefsProvider = provider5;
        this.configProvider = provider6;
        this.analyticsProvider = provider7;
    }

    @Override public final Object get() {
        // Provider results are passed in field order: context, executor, SDK info, decoder,
        // preferences, config, then the string pair.
        return new AdRequestManager(this.contextProvider.get(), this.executorProvider.get(), this.infoProvider.get(), this.decoderProvider.get(), this.prefsProvider.get(), this.configProvider.get(), this.analyticsProvider.get());
    }
}
