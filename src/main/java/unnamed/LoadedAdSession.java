/*
 * Interface for a loaded ad's session, reset and then initialized.
 */
package unnamed;

/** The session of a loaded ad: reset to a clean state, then initialized. */
public interface LoadedAdSession {
    void reset();

    void initialize();
}
