/*
 * Immutable holder built only through wrap; the wrapped object is kept as given, null included.
 */
package unnamed;

/** A local object (such as the context) wrapped to be handed to the remote side. */
public final class BinderWrapper {
    public final Object object;

    private BinderWrapper(Object object) {
        this.object = object;
    }

    public static BinderWrapper wrap(Object object) {
        return new BinderWrapper(object);
    }
}
