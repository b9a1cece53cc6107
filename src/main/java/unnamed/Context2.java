package unnamed;

/** The session of a loaded ad: reset to a clean state, then initialized. */
public interface Context2 {
    void reset();

    void initialize();
}
