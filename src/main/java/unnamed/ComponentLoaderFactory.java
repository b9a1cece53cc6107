/*
 * Builds a fresh loader component for each ad request and returns that loader's result. create
 * fills the shared RequestModule.Builder with the request parameters and extras, builds the ad
 * context from it, then hands that context, the fixed module and the session state to a new loader
 * builder before building the component and calling load.
 */
package unnamed;

import android.os.Bundle;

public final class ComponentLoaderFactory extends ViewModelFactoryBase<LoadedAd> {
    public final LoaderComponentProvider component;
    public final SessionState scope;
    public final RequestModule.Builder builderFactory;
    public final LoaderModule module;

    public ComponentLoaderFactory(final LoaderComponentProvider component,
                                  final SessionState scope,
                                  final RequestModule.Builder builderFactory,
                                  final LoaderModule module) {
        this.component = component;
        this.scope = scope;
        this.builderFactory = builderFactory;
        this.module = module;
    }

    @Override
    public final AdResult<LoadedAd> create(final AdRequestParams requestInfo, final Bundle extras) {
        LoaderComponentBuilder builder = component.newLoaderBuilder();
        // The field's builder is reused across calls rather than created anew, so both setters
        // must run before build to replace the previous request's values.
        RequestModule.Builder contextBuilder = this.builderFactory;
        contextBuilder.setRequestInfo(requestInfo);
        contextBuilder.setExtras(extras);
        builder.setAdContext(contextBuilder.build());
        builder.setModule(this.module);
        builder.setSessionState(this.scope);
        return builder.build().getLoader().load();
    }
}
