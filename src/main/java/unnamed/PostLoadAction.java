/*
 * Runs after a load: it resets the engine when the settings require it, starts the engine and runs
 * engine hooks if a config flag is on. It then returns the store's result and ignores the input
 * object.
 */
package unnamed;

public final class PostLoadAction implements ApplyFunction {
    public final LoadDispatcher dispatcher;
    public final Engine engine;
    public final LoadSettings settings;
    public final ResultStore store;

    public PostLoadAction(LoadDispatcher loadDispatcher, Engine engine, LoadSettings loadSettings, ResultStore resultStore) {
        this.dispatcher = loadDispatcher;
        this.engine = engine;
        this.settings = loadSettings;
        this.store = resultStore;
    }

    @Override
    public final Object apply(Object obj) {
        Engine engine = this.engine;
        LoadSettings settings = this.settings;
        ResultStore store = this.store;
        // Reset must come before start, so a required reset never lands on a running engine.
        if (settings.resetRequired) {
            engine.reset();
        }
        engine.start();
        if (ConfigRegistry.getInstance().get(ConfigFlags.ENGINE_HOOKS_ENABLED).booleanValue()) {
            // ServiceLocator is set up just before the hooks run, and only when the flag is on.
            ServiceLocator.ensureInitialized();
            EngineHooks.run(engine);
        }
        return store.getResult();
    }
}
