/*
 * Supplies AdRequestComponent instances to a component graph. The constructor stores six
 * providers: context, zzazo, signal source, executor, request JSON factory and event reporter. get
 * reads each provider and passes the results to the AdRequestComponent constructor. Whether two
 * components share a dependency depends only on what the providers return.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazo;

import java.util.concurrent.Executor;

/**
 * Builds a new AdRequestComponent on every get call; nothing is cached here, so each call asks every
 * provider again.
 */
public final class DependencyFactory implements ComponentFactory {
    public final Provider<Context> contextProvider;
    public final Provider<zzazo> adInfoProvider;
    public final Provider<AdSignalSource> signalSourceProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<AdRequestJsonFactory> requestJsonFactoryProvider;
    public final Provider<AdEventReporter> eventReporterProvider;

    /**
     * Parameters are positional, but every generic type differs, so a provider wired into the
     * wrong slot fails to compile.
     */
    public DependencyFactory(Provider<Context> provider, Provider<zzazo> provider2, Provider<AdSignalSource> provider3, Provider<Executor> provider4, Provider<AdRequestJsonFactory> provider5, Provider<AdEventReporter> provider6) {
        this.contextProvider = provider;
        this.adInfoProvider = provider2;
        this.signalSourceProvider = provider3;
        this.executorProvider = provider4;
        this.requestJsonFactoryProvider = provider5;
        this.eventReporterProvider = provider6;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        zzazo adInfo = this.adInfoProvider.get();
        AdSignalSource signalSource = this.signalSourceProvider.get();
        Executor executor = this.executorProvider.get();
        AdRequestJsonFactory adRequestJsonFactory = this.requestJsonFactoryProvider.get();
        AdEventReporter eventReporter = this.eventReporterProvider.get();
        AdRequestComponent adComponent = new AdRequestComponent(context, adInfo, signalSource, executor, adRequestJsonFactory, eventReporter);
        return adComponent;
    }
}
