package unnamed;

/** A dependency that is handed on wrapped. */
public interface Dependency {
}
