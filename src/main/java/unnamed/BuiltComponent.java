package unnamed;

/** A component that a builder has built. */
public interface BuiltComponent {
}
