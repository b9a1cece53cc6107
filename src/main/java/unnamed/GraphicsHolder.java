/*
 * Owns one GraphicsEngine and exposes it as render, layout, input and draw state, together with a
 * RendererImpl built on that same engine and the host's settings.
 */
package unnamed;

public final class GraphicsHolder
{
    public final ContextProvider host;
    /**
     * One engine backs getCore, getLayout, getInput and getCanvas, so a change made through one
     * view is seen through the others.
     */
    public final GraphicsEngine core = new GraphicsEngine();
    public final Renderer renderer;

    public GraphicsHolder(ContextProvider context)
    {
        this.host = context;
        Settings settings = this.host.getSettings();
        this.renderer = new RendererImpl(this.core, settings);
    }

    public final RenderState getCore()
    {
        return this.core;
    }

    public final AdLayoutState getLayout()
    {
        return this.core;
    }

    public final Renderer getRenderer()
    {
        return this.renderer;
    }

    public final InputState getInput()
    {
        return this.core;
    }

    public final DrawState getCanvas()
    {
        return this.core;
    }

    /**
     * Each call creates a new SessionState from the host and the engine's current layout.
     */
    public final SessionState createSession()
    {
        return new SessionState(this.host, this.core.getLayout());
    }

    public final void applyState(StateChange stateChange)
    {
        this.core.applyState(stateChange);
    }
}
