/*
 * Keeps the ResourceDependency it was constructed with in a final public field.
 */
package unnamed;

/** Gives the dependency it was bound to. */
public final class ResourceBoundProvider {
    public final ResourceDependency dependency;

    public ResourceBoundProvider(ResourceDependency dependency) {
        this.dependency = dependency;
    }
}
