/*
 * Adds a TextureManager and a FilterChain to AdEventBridge and hands the other eight collaborators
 * to the parent.
 */
package unnamed;

/** An ad event bridge that also holds a texture manager and the session to update. */
public class BaseTask extends AdEventBridge {
    public final TextureManager textureManager;
    public final FilterChain session;

    public BaseTask(ProjectStore page, ResourceLoader loader, LayerRegistry registry, FontCache fontCache,
            TextureManager textureManager, ShaderPool shaderPool, BrushSet brushSet, EffectRegistry effectRegistry,
            FilterChain filterChain, UndoStack undoStack) {
        // The parent takes shaderPool, effectRegistry, brushSet in that order, which differs from
        // this constructor's brushSet, effectRegistry order.
        super(page, loader, registry, fontCache, shaderPool, effectRegistry, brushSet, undoStack);
        this.textureManager = textureManager;
        this.session = filterChain;
    }

    // Updates the session; the plain task has nothing to update.
    public void performUpdate() {
    }
}
