package unnamed;

/** Options of a build that gives a BuiltComponent. */
public interface ComponentOptions {
}
