/*
 * A factory wraps values of its data class; callers read the value through getValue and then call
 * recycle.
 */
package unnamed;

/** A value handed out wrapped, to be recycled when no longer used. */
public interface ValueHandle<T> {
    T getValue();

    void recycle();

    /** Wraps values of one class. */
    interface Factory<T> {
        ValueHandle<T> build(T data);

        Class<T> getDataClass();
    }
}
