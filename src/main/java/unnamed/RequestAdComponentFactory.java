package unnamed;

/** The settings the ads initializer reads; they also build the ad of a remote mediation adapter. */
public interface RequestAdComponentFactory {
    /** Builds the ad for {@code params}; its showing runs the relay of {@code module}. */
    RequestAdComponent create(ComponentParams params, ListenerModule module);
}
