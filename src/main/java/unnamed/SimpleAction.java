/*
 * A callback with no arguments that may throw; Single.doFinally runs it and reports its failures.
 */
package unnamed;

/** An action without arguments that may throw. */
public interface SimpleAction {
    void run() throws Exception;
}
