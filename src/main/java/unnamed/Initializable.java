/*
 * A single hook with no arguments or result; callers decide when it runs.
 */
package unnamed;

/** A resource with work to do once it is ready, off the main thread (e.g. preparing a bitmap to draw). */
public interface Initializable {
    void initialize();
}
