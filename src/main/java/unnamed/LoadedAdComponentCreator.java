/*
 * Creates an ad result for one request: it asks the app component for a fresh ad component
 * builder, gives it a request module built from the params and bundle plus the stored scope and
 * dependency modules, builds the component and returns what its loader's load gives.
 */
package unnamed;

import android.os.Bundle;

public final class LoadedAdComponentCreator extends ViewModelFactoryBase<LoadedAd> {
    public final AppComponent appComponent;
    public final RequestModule.Builder builderProvider;
    public final DependencyModule moduleProvider;
    public final ScopeModule scopeProvider;

    public LoadedAdComponentCreator(AppComponent component, RequestModule.Builder builder, DependencyModule dependencyModule, ScopeModule scopeModule) {
        this.appComponent = component;
        this.builderProvider = builder;
        this.moduleProvider = dependencyModule;
        this.scopeProvider = scopeModule;
    }

    @Override
    public final AdResult<LoadedAd> create(AdRequestParams params, Bundle bundle) {
        AdComponentBuilder componentBuilder = this.appComponent.newAdComponentBuilder();
        // One RequestModule.Builder instance serves every create call; setRequest and setExtras
        // overwrite its values each time, so they must run before build on every call.
        RequestModule.Builder requestBuilder = this.builderProvider;
        requestBuilder.setRequest(params);
        requestBuilder.setExtras(bundle);
        componentBuilder.setRequestModule(requestBuilder.build());
        componentBuilder.setScopeModule(this.scopeProvider);
        componentBuilder.setDependencyModule(this.moduleProvider);
        return componentBuilder.build().loader().load();
    }
}
