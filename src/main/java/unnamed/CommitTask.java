/*
 * A task whose update step flushes the session held by BaseTask; all ten collaborators go straight
 * to the BaseTask constructor.
 */
package unnamed;

public final class CommitTask extends BaseTask
{
    public CommitTask(ProjectStore page, ResourceLoader loader, LayerRegistry registry, FontCache fontCache, TextureManager textureManager, ShaderPool shaderPool, BrushSet brushSet, EffectRegistry effectRegistry, FilterChain filterChain, UndoStack undoStack)
    {
        super(page, loader, registry, fontCache, textureManager, shaderPool, brushSet, effectRegistry, filterChain, undoStack);
    }

    @Override
    public final void performUpdate()
    {
        this.session.flush();
    }
}
