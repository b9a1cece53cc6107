package unnamed;

/** The settings the ads initializer reads. */
public interface Settings2 {
}
