/*
 * Immutable wrapper around a load's value.
 */
package unnamed;

/** The result of a load: its value. */
public class LoadResult<T> {
    public final T value;

    public LoadResult(T value) {
        this.value = value;
    }
}
