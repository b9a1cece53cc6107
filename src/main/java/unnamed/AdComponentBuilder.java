/*
 * A fluent builder: each setter returns the builder so modules and helpers can be chained before
 * build, and the built object exposes only a loader.
 */
package unnamed;

/** Sets up an ad component before {@link #build()} makes it; {@code build().loader().load()} starts its load. */
public interface AdComponentBuilder {
    AdComponentBuilder setRequestModule(RequestModule module);

    AdComponentBuilder requestModule(RequestModule module);

    AdComponentBuilder setScopeModule(ScopeModule module);

    AdComponentBuilder setDependencyModule(DependencyModule module);

    AdComponentBuilder imageLoader(AdImageLoader imageLoader);

    AdComponentBuilder viewModelFactory(AdViewModelFactory factory);

    AdComponentBuilder sessionState(SessionState sessionState);

    AdComponentBuilder eventSinkModule(EventSinkModule module);

    AdComponentBuilder containerModule(ContainerModule module);

    Built build();

    /** The component built: its loader. */
    interface Built {
        Loader loader();
    }

    /** Starts the component's load; the result is the component or ad it loads. */
    interface Loader {
        /**
         * Returns a raw AdResult, so callers cast the loaded outcome themselves.
         */
        AdResult load();
    }
}
