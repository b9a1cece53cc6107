/*
 * Static helper that unwraps a wrapped object, returning null for a null wrapper.
 */
package unnamed;

/** Takes objects out of their remote wrappers. */
public final class ObjectUnwrapper {
    private ObjectUnwrapper() {
    }

    /** The wrapped object, or null for a null wrapper. */
    public static Object unwrap(WrappedObject wrapped) {
        return wrapped == null ? null : wrapped.unwrap();
    }
}
