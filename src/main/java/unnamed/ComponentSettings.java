package unnamed;

/** Settings of a build that gives a ComponentOutput. */
public interface ComponentSettings {
}
