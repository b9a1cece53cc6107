package unnamed;

/** Options passed to an {@link Initializer2}. */
public class InitOptions {
}
