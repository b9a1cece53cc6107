/*
 * A single method that exposes a completed value as a plain Object.
 */
package unnamed;

/** A value that becomes available once a future completes. */
public interface FutureValue {
    Object getResult();
}
