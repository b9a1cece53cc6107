package unnamed;

import android.os.Bundle;

public final class ComponentLoaderFactory extends ViewModelFactoryBase<LoadedAd> {
    public final AdComponent component;
    public final SessionState scope;
    public final AdContext.Builder builderFactory;
    public final LoaderModule module;

    public ComponentLoaderFactory(final AdComponent component,
                                  final SessionState scope,
                                  final AdContext.Builder builderFactory,
                                  final LoaderModule module) {
        this.component = component;
        this.scope = scope;
        this.builderFactory = builderFactory;
        this.module = module;
    }

    @Override
    public final AdResult<LoadedAd> create(final AdRequestInfo requestInfo, final Bundle extras) {
        LoaderComponentBuilder builder = component.newLoaderBuilder();
        // This builder is shared across calls, not copied. Each create overwrites its request info
        // and extras before building.
        AdContext.Builder contextBuilder = this.builderFactory;
        contextBuilder.setRequestInfo(requestInfo);
        contextBuilder.setExtras(extras);
        builder.setAdContext(contextBuilder.build());
        builder.setModule(this.module);
        builder.setSessionState(this.scope);
        // A fresh loader component is built for every request, and its load result is returned as
        // is.
        return builder.build().getLoader().load();
    }
}
