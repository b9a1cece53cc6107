package unnamed;

/** The module of a component's outside dependencies. */
public interface DependencyModule {
}
