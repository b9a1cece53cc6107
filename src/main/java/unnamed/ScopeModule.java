package unnamed;

/** The module that scopes a component. */
public interface ScopeModule {
}
