package unnamed;

/** The first value of a provided pair. */
public interface via {
}
