package unnamed;

/** A change of state that a graphics engine applies. */
public interface StateChange {
}
