package unnamed;

/** What a ResourceBoundProvider is bound to. */
public interface ResourceDependency {
}
