package unnamed;

/** Marks a function type by its result type {@code R}. */
public interface TypedFunction<R> {
}
