/*
 * Wraps a service configuration so it can be handed to the component that reads it.
 */
package unnamed;

/** A service configuration handed on to the component that reads it. */
public class ServiceConfigWrapper {
    public final ServiceConfig config;

    public ServiceConfigWrapper(ServiceConfig config) {
        this.config = config;
    }
}
