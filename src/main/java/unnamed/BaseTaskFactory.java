/*
 * Creates BaseTask instances for component lookup. Each get call resolves all ten stored providers
 * once, in field order, and passes the results straight into BaseTask's constructor. Every call
 * therefore builds a new task, while its collaborators are whatever the providers hand back.
 */
package unnamed;

/**
 * Builds a new BaseTask from ten providers on every get call; no instance is cached here.
 */
public final class BaseTaskFactory implements ComponentFactory {
    public final Provider<ProjectStore> projectStoreProvider;
    public final Provider<ResourceLoader> resourceLoaderProvider;
    public final Provider<LayerRegistry> layerRegistryProvider;
    public final Provider<FontCache> fontCacheProvider;
    public final Provider<TextureManager> textureManagerProvider;
    public final Provider<ShaderPool> shaderPoolProvider;
    public final Provider<BrushSet> brushSetProvider;
    public final Provider<EffectRegistry> effectRegistryProvider;
    public final Provider<FilterChain> filterChainProvider;
    public final Provider<UndoStack> undoStackProvider;

    /**
     * Providers are only stored; each is resolved when get runs, not at construction.
     */
    public BaseTaskFactory(Provider<ProjectStore> provider, Provider<ResourceLoader> provider2, Provider<LayerRegistry> provider3, Provider<FontCache> provider4, Provider<TextureManager> provider5, Provider<ShaderPool> provider6, Provider<BrushSet> provider7, Provider<EffectRegistry> provider8, Provider<FilterChain> provider9, Provider<UndoStack> provider10) {
        // Parameters map to fields by position. provider5 and provider9 feed the texture manager
        // and filter chain that BaseTask keeps itself; the rest go on to AdEventBridge.
        this.projectStoreProvider = provider;
        this.resourceLoaderProvider = provider2;
        this.layerRegistryProvider = provider3;
        this.fontCacheProvider = provider4;
        this.textureManagerProvider = provider5;
        this.shaderPoolProvider = provider6;
        this.brushSetProvider = provider7;
        this.effectRegistryProvider = provider8;
        this.filterChainProvider = provider9;
        this.undoStackProvider = provider10;
    }

    /**
     * Declared as Object to match ComponentFactory; the returned object is always a BaseTask.
     */
    @Override
    public final Object get() {
        // Local names differ from the types they hold; go by the type when changing the order
        // below.
        ProjectStore componentComponent = this.projectStoreProvider.get();
        // Each provider is called exactly once. If one throws, the providers after it are not
        // called and no task is built.
        ResourceLoader engineComponent = this.resourceLoaderProvider.get();
        LayerRegistry engineModule = this.layerRegistryProvider.get();
        FontCache kitCacheHolderComponentBase = this.fontCacheProvider.get();
        TextureManager executorInterfaceProvider = this.textureManagerProvider.get();
        ShaderPool mainRendererDelegate = this.shaderPoolProvider.get();
        BrushSet lifecycleDelegate = this.brushSetProvider.get();
        EffectRegistry lifecycleModule = this.effectRegistryProvider.get();
        FilterChain uiComponent = this.filterChainProvider.get();
        UndoStack viewManagerService = this.undoStackProvider.get();
        // BaseTask receives the ten values positionally, in the same order as this factory's
        // constructor parameters.
        BaseTask baseTask = new BaseTask(componentComponent, engineComponent, engineModule, kitCacheHolderComponentBase, executorInterfaceProvider, mainRendererDelegate, lifecycleDelegate, lifecycleModule, uiComponent, viewManagerService);
        return baseTask;
    }
}
