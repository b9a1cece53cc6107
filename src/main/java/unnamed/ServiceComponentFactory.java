/*
 * Builds a ServiceComponent from its five parts. The parts are passed through unchanged, and every
 * call returns a separate instance.
 */
package unnamed;

public final class ServiceComponentFactory {
    /**
     * Static factory that builds a new ServiceComponent on every call, with no caching.
     */
    public static ServiceComponent create(ProjectStore projectStore, ResourceLoader resourceLoader, ServiceB serviceB, ServiceC serviceC, ServiceD serviceD) {
        return new ServiceComponent(projectStore, resourceLoader, serviceB, serviceC, serviceD);
    }
}
