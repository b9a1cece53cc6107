/*
 * Holds the parts of the ad service: the project store, the resource loader and three service
 * parts. All are set once in the constructor and cannot be changed.
 */
package unnamed;

/** The parts of the ad service, built together. */
public class ServiceComponent {
    public final ProjectStore projectStore;
    public final ResourceLoader resourceLoader;
    public final ServiceB serviceB;
    public final ServiceC serviceC;
    public final ServiceD serviceD;

    public ServiceComponent(ProjectStore projectStore, ResourceLoader resourceLoader, ServiceB serviceB, ServiceC serviceC, ServiceD serviceD) {
        this.projectStore = projectStore;
        this.resourceLoader = resourceLoader;
        this.serviceB = serviceB;
        this.serviceC = serviceC;
        this.serviceD = serviceD;
    }
}
