package unnamed;

/** Where a composition component builds from. */
public interface BuildSource {
}
