package unnamed;

/** A {@link Provider} that builds its value from other providers. */
public interface Factory<T> extends Provider<T> {
}
