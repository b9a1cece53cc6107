/*
 * Only two values; no separate value marks a failure.
 */
package unnamed;

/** Where a {@link ResultChannel} stands: waiting for its first result, or done. */
public enum ResultState {
    IDLE,
    DONE
}
