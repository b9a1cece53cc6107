package unnamed;

/** The event relay of a native ad behind its listener views; events go to the state last applied. */
public final class GraphicsEngine implements RenderState, LayoutState2, InputState, DrawState {
    private volatile StateChange state;

    public LayoutState2 getLayout() {
        return this;
    }

    public void applyState(StateChange change) {
        state = change;
    }

    StateChange getState() {
        return state;
    }

    @Override
    public void onAdClicked() {
        if (state instanceof RenderState) {
            ((RenderState) state).onAdClicked();
        }
    }
}
