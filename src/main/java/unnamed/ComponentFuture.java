package unnamed;

/** A component still to be set up and built, as a component provider hands it out. */
public interface ComponentFuture<T> extends ComponentBuilder {
    /** The component, once built. */
    T get();
}
