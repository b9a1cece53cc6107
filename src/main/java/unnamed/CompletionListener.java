/*
 * Implemented by whoever waits for a step; success is false when the step failed.
 */
package unnamed;

/** Told once when a step completes, with whether it succeeded. */
public interface CompletionListener {
    void onResult(boolean success);
}
