package unnamed;

import java.security.GeneralSecurityException;

@Deprecated
public abstract class PrimitiveFactory<P, KeyT> {

    /** The class of the primitives this factory makes. */
    public final Class<P> primitiveClass;

    /** For the factories a KeyManager uses: one per primitive class. */
    public PrimitiveFactory(Class<P> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public final Class<P> getPrimitiveClass() {
        return primitiveClass;
    }

    /** Makes the primitive for {@code key}. */
    public abstract P getPrimitive(KeyT key) throws GeneralSecurityException;

    /**
     * Registers the primitive wrapper and returns the wrapped primitive built from
     * {@code keysetHandle}. The given key manager is not used.
     *
     * @throws GeneralSecurityException when the primitive cannot be created
     */
    @Deprecated
    public static Primitive getPrimitive(
            final KeysetHandle keysetHandle, final KeyManager<?> keyManager)
            throws GeneralSecurityException {
        // Registration runs on every call, so the wrapper is in place before wrapPrimitive, even
        // on first use.
        KeyRegistry.register(new PrimitiveRegistrar());

        return KeyRegistry.wrapPrimitive(
                KeyRegistry.getPrimitive(keysetHandle, /* customKeyManager= */ null, Primitive.class));
    }
}
