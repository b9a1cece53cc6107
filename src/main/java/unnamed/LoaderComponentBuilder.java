/*
 * Builder for a loader component: set the ad context, module and session state, then build. Each
 * setter returns the builder for chaining.
 */
package unnamed;

/** Sets up a loader component before {@link #build()} makes it; {@code build().getLoader().load()} starts its load. */
public interface LoaderComponentBuilder {
    LoaderComponentBuilder setAdContext(RequestModule adContext);

    LoaderComponentBuilder setModule(LoaderModule module);

    LoaderComponentBuilder setSessionState(SessionState sessionState);

    Built build();

    /** The component built: its loader. */
    interface Built {
        Loader getLoader();
    }

    /** Starts the component's load; the result is the ad it loads. */
    interface Loader {
        AdResult<LoadedAd> load();
    }
}
