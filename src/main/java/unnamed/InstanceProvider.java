package unnamed;

/** A {@link Provider} of one bound instance. */
public interface InstanceProvider<T> extends Provider<T> {
}
