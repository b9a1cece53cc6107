package unnamed;

/** A {@link Factory} for one part of the ad component graph. */
public interface ComponentFactory<T> extends Factory<T> {
}
