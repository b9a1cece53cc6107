/*
 * Single-method callback that receives the on or off result of a check.
 */
package unnamed;

/** Hears a check that answers on or off. */
public interface ToggleListener {
    void onResult(boolean on);
}
