/*
 * Activation callbacks; onDeactivate carries the span as an int.
 */
package unnamed;

/** Told when it becomes active and when it stops being active (with how long it was). */
public interface Element {
    void onActivate();

    void onDeactivate(int span);
}
