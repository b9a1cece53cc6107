/*
 * Adapts PrimitiveFactory so that getting a primitive always means creating one through
 * createPrimitive.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** A primitive factory whose subclasses write {@link #createPrimitive}. */
public abstract class KeyPrimitiveFactory<P, KeyT> extends PrimitiveFactory<P, KeyT> {
    public KeyPrimitiveFactory(Class<P> primitiveClass) {
        super(primitiveClass);
    }

    /**
     * Final, so subclasses change behaviour only through createPrimitive.
     */
    @Override
    public final P getPrimitive(KeyT key) throws GeneralSecurityException {
        return createPrimitive(key);
    }

    public abstract P createPrimitive(KeyT key) throws GeneralSecurityException;
}
