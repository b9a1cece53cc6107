/*
 * Keeps one DefaultServiceProvider, made when this class is first loaded, and hands that same
 * instance to every caller.
 */
package unnamed;

/** Holds the single default service provider. */
public class DefaultServiceProviderHolder {
    private static final DefaultServiceProvider INSTANCE = new DefaultServiceProvider();

    private DefaultServiceProviderHolder() {
    }

    public static DefaultServiceProvider getInstance() {
        return INSTANCE;
    }
}
