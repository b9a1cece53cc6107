package unnamed;

/** What an {@link Initializer} registers its components for (the running app's host). */
public interface ComponentHost {
}
