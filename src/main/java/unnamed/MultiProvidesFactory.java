/*
 * Injection factory that builds an AdSignalSource from seven instance providers. Each get() reads
 * every provider at that moment and constructs a new AdSignalSource, so this class caches nothing.
 * Whether parts are shared between calls depends on the providers. create is a static shorthand
 * for the constructor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class MultiProvidesFactory implements ComponentFactory {

    public final InstanceProvider<TaskRunner> executor;
    public final InstanceProvider<ScheduledExecutorService> scheduler;
    public final InstanceProvider<String> adUnitId;
    public final InstanceProvider<AdCache> cacheProvider;
    public final InstanceProvider<Context> appContext;
    public final InstanceProvider<AdRequestParams> signalSource;
    public final InstanceProvider<RtbAdapterCache> config;

    /**
     * Providers are only stored here, and none is invoked until get().
     */
    public MultiProvidesFactory(InstanceProvider<TaskRunner> executor,
                                InstanceProvider<ScheduledExecutorService> scheduler,
                                InstanceProvider<String> adUnitId,
                                InstanceProvider<AdCache> cacheProvider,
                                InstanceProvider<Context> appContext,
                                InstanceProvider<AdRequestParams> signalSource,
                                InstanceProvider<RtbAdapterCache> config) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.adUnitId = adUnitId;
        this.cacheProvider = cacheProvider;
        this.appContext = appContext;
        this.signalSource = signalSource;
        this.config = config;
    }

    @Override
    public final Object get() {
        // Arguments are positional. The AdRequestParams comes from the field named signalSource
        // and the RtbAdapterCache from config, so this order must stay in step with
        // AdSignalSource's constructor parameters.
        return new AdSignalSource(executor.get(), scheduler.get(), adUnitId.get(), cacheProvider.get(), appContext.get(), signalSource.get(), config.get());
    }

    public static MultiProvidesFactory create(InstanceProvider<TaskRunner> executor,
                                              InstanceProvider<ScheduledExecutorService> scheduler,
                                              InstanceProvider<String> adUnitId,
                                              InstanceProvider<AdCache> cacheProvider,
                                              InstanceProvider<Context> appContext,
                                              InstanceProvider<AdRequestParams> signalSource,
                                              InstanceProvider<RtbAdapterCache> config) {
        return new MultiProvidesFactory(executor, scheduler, adUnitId, cacheProvider, appContext, signalSource, config);
    }
}
