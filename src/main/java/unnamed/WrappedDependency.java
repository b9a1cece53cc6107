/*
 * Holds one Dependency in a final field; it is neither checked for null nor changed.
 */
package unnamed;

/** A dependency wrapped for the component that needs it. */
public class WrappedDependency {
    public final Dependency dependency;

    public WrappedDependency(Dependency dependency) {
        this.dependency = dependency;
    }
}
