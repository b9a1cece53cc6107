package unnamed;

/**
 * Sets up a component before {@link #build()} makes it: its theme and layout params, its scope
 * module, request module and dependencies, and its flag.
 */
public interface ComponentBuilder extends tba<Gia> {
    ComponentBuilder withTheme(wba theme);

    ComponentBuilder withLayoutParams(vda layoutParams);

    ComponentBuilder setModule(ScopeModule module);

    ComponentBuilder setSubcomponentBuilder(RequestModule requestModule);

    ComponentBuilder setDependencies(ComponentDependencies dependencies);

    ComponentBuilder setFlag(Flag flag);

    @Override
    Gia build();
}
