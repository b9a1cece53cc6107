/*
 * Factory whose get returns a new DefaultService per call; create returns the factory instance
 * supplied by DefaultServiceProviderHolder.
 */
package unnamed;

public final class DefaultServiceProvider implements ComponentFactory {

    public static DefaultServiceProvider create() {
        return DefaultServiceProviderHolder.getInstance();
    }

    @Override
    public final Object get() {
        return new DefaultService();
    }
}
