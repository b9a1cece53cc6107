/*
 * Stores the latest StateChange in a volatile field, so a click on any thread sees the state set
 * last. Clicks are dropped while the state is null or not a RenderState.
 */
package unnamed;

/** The event relay of a native ad behind its listener views; events go to the state last applied. */
public final class GraphicsEngine implements RenderState, AdLayoutState, InputState, DrawState {
    private volatile StateChange state;

    public AdLayoutState getLayout() {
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
