/*
 * Forwards activation, deactivation and load-failure events to whatever state the GraphicsEngine
 * holds. It does so only when that state is itself a Renderer; otherwise each event is dropped
 * without effect.
 */
package unnamed;

/** The renderer side of a GraphicsEngine: passes its events on to the state the engine holds. */
public final class RendererImpl implements Renderer {
    public final GraphicsEngine engine;
    public final Settings settings;

    public RendererImpl(GraphicsEngine engine, Settings settings) {
        this.engine = engine;
        this.settings = settings;
    }

    @Override
    public void onActivate() {
        // The state is looked up again for each event, so every event goes to whichever state the
        // engine holds at that moment.
        if (engine.getState() instanceof Renderer) {
            ((Renderer) engine.getState()).onActivate();
        }
    }

    @Override
    public void onDeactivate(int span) {
        if (engine.getState() instanceof Renderer) {
            ((Renderer) engine.getState()).onDeactivate(span);
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        if (engine.getState() instanceof Renderer) {
            ((Renderer) engine.getState()).onAdFailedToLoad(errorCode);
        }
    }
}
