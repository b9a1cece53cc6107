package unnamed;

/** A rendering session: the provider it came from and the layout it started with. */
public final class SessionState {
    public final ContextProvider provider;
    public final LayoutState2 layout;

    public SessionState(ContextProvider provider, LayoutState2 layout) {
        this.provider = provider;
        this.layout = layout;
    }
}
