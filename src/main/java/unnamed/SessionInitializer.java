package unnamed;

/** Sets up the sessions of loaded ads. */
public interface SessionInitializer {
}
