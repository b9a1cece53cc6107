/*
 * The contract has two calls, meant to be used in order: reset, then start.
 */
package unnamed;

/** What renders an ad: reset to a clean state, then started. */
public interface Engine {
    void reset();

    void start();
}
