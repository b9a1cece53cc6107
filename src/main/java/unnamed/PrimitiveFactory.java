package unnamed;

import java.security.GeneralSecurityException;

@Deprecated
public final class PrimitiveFactory {

    /**
     * Registers the primitive wrapper and returns the wrapped primitive built from
     * {@code keysetHandle}. The given key manager is not used.
     *
     * @throws GeneralSecurityException when the primitive cannot be created
     */
    @Deprecated
    public static Primitive getPrimitive(
            final KeysetHandle keysetHandle, final KeyManager<Primitive> keyManager)
            throws GeneralSecurityException {
        // Registration runs on every call, so the wrapper is in place before wrapPrimitive, even
        // on first use.
        Registry.register(new PrimitiveRegistrar());

        return Registry.wrapPrimitive(
                Registry.getPrimitive(keysetHandle, /* customKeyManager= */ null, Primitive.class));
    }
}
