package unnamed;

/** The module a composition builder creates. */
public interface CompositionModule {
}
