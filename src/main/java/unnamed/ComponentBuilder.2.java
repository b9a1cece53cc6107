package unnamed;

/**
 * Builder that is set up with its modules and dependencies before build is called.
 */
public interface ComponentBuilder {
    ComponentBuilder setModule(ScopeModule module);

    ComponentBuilder setSubcomponentBuilder(RequestModule requestModule);

    ComponentBuilder setDependencies(ComponentDependencies dependencies);

    BuiltComponent build();
}
