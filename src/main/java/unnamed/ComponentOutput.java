package unnamed;

/** What a build with settings gives. */
public interface ComponentOutput {
}
