/*
 * A single callback that receives an ActionState to act on.
 */
package unnamed;

/** An action applied to an {@link ActionState}. */
public interface StateAction {
    void apply(ActionState state);
}
