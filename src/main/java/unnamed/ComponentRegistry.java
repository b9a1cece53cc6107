package unnamed;

/** Where an {@link Initializer} registers its components. */
public interface ComponentRegistry {
}
