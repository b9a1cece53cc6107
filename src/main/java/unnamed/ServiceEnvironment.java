package unnamed;

/** The environment of a context service. */
public interface ServiceEnvironment {
}
