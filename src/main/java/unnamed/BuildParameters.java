package unnamed;

/** The parameters of one composition build. */
public interface BuildParameters {
}
