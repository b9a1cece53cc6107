package unnamed;

/** Options passed to an {@link OptionsInitializer}. */
public class InitOptions {
}
