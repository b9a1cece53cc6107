/*
 * Builds an AdsInitializer from four providers given at construction: context, version info,
 * settings factory and executor. Each provider feeds the constructor argument in the same
 * position. The factory keeps no result, so whether repeated gets share parts depends only on what
 * the providers return.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazo;

import java.util.concurrent.Executor;

public final class AdsInitializerFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<zzazo> zzazoProvider;
    public final Provider<RequestAdComponentFactory> settingsProvider;
    public final Provider<Executor> executorProvider;

    public AdsInitializerFactory(Provider<Context> provider, Provider<zzazo> provider2, Provider<RequestAdComponentFactory> provider3, Provider<Executor> provider4) {
        this.contextProvider = provider;
        this.zzazoProvider = provider2;
        this.settingsProvider = provider3;
        this.executorProvider = provider4;
    }

    /**
     * Each call reads every provider in constructor order and builds a new AdsInitializer. Nothing
     * is cached here.
     */
    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        zzazo zzazoObj = this.zzazoProvider.get();
        RequestAdComponentFactory settings2 = this.settingsProvider.get();
        Executor executor = this.executorProvider.get();
        // The argument order must match the AdsInitializer constructor (context, version info,
        // settings, executor), because swapping same-typed or Object-compatible values would not
        // always fail to compile.
        return new AdsInitializer(context, zzazoObj, settings2, executor);
    }
}
