/*
 * Passes the adapter wrapper provider along as item options. It only holds the provider it was
 * given.
 */
package unnamed;

/** The item options that give the built ad its adapter wrapper. */
public final class AdapterWrapperModule implements ItemOptions {
    public final AdapterWrapperProvider wrapperProvider;

    public AdapterWrapperModule(AdapterWrapperProvider wrapperProvider) {
        this.wrapperProvider = wrapperProvider;
    }
}
