/*
 * Keeps one RenderEventSetProvider, created when the class is first loaded, and hands that same
 * instance to every caller.
 */
package unnamed;

/** Holds the single provider of render events. */
public final class RenderEventSetProviderHolder {
    private static final RenderEventSetProvider INSTANCE = new RenderEventSetProvider();

    private RenderEventSetProviderHolder() {
    }

    public static RenderEventSetProvider instance() {
        return INSTANCE;
    }
}
