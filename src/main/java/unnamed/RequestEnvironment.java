package unnamed;

/** The environment an ad loader makes its requests in. */
public interface RequestEnvironment {
}
