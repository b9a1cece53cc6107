/*
 * Holds one mutable target whose value field the actions read and replace.
 */
package unnamed;

/** The state actions work on: a target holding the current value. */
public class ActionState {
    /** What the actions change. */
    public static class Target {
        public StateValue value;
    }

    public final Target target = new Target();
}
