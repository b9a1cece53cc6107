/*
 * Deferred source whose get returns its value wrapped in an AdResult.
 */
package unnamed;

/** Supplies a value later, as an {@link AdResult}. */
public interface Supplier<T> {
    AdResult<T> get();
}
