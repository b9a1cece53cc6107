/*
 * A rendering session's context provider and its starting layout.
 */
package unnamed;

/** A rendering session: the provider it came from and the layout it started with. */
public final class SessionState {
    public final ContextProvider provider;
    public final AdLayoutState layout;

    public SessionState(ContextProvider provider, AdLayoutState layout) {
        this.provider = provider;
        this.layout = layout;
    }
}
