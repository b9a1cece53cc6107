package unnamed;

/** The options of a context service. */
public interface ServiceOptions {
}
