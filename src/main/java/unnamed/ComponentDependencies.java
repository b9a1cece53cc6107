package unnamed;

/** The dependencies a component is built with. */
public interface ComponentDependencies {
}
