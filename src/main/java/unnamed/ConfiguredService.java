/*
 * Immutable pairing of a ServiceConfig with its ServiceContext, both fixed at construction.
 */
package unnamed;

/** A service with its configuration and context. */
public class ConfiguredService {
    public final ServiceConfig config;
    public final ServiceContext context;

    public ConfiguredService(ServiceConfig config, ServiceContext context) {
        this.config = config;
        this.context = context;
    }
}
