package unnamed;

/** A value held by the target of an {@link ActionState}. */
public class StateValue {
}
