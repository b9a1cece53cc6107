package unnamed;

/** A provider (the name the generated factories use). */
public interface GJa<T> extends Provider<T> {
}
