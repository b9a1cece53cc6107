/*
 * Immutable pairing set once in the constructor, so registry and runner travel as one value.
 */
package unnamed;

/** The registry paired with the runner its work runs on. */
public class RegistryComponent {
    public final LayerRegistry registry;
    public final TaskRunner runner;

    public RegistryComponent(LayerRegistry registry, TaskRunner runner) {
        this.registry = registry;
        this.runner = runner;
    }
}
