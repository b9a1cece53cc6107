package unnamed;

/** The second value of a provided pair. */
public interface hBa {
}
