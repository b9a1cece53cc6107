/*
 * Gates values before they are handed out: getPrimitiveClass names the expected type and wrap
 * checks it.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Wraps the primitives of the {@link Primitive} class before they are handed out. */
public class PrimitiveRegistrar {
    public Class<?> getPrimitiveClass() {
        return Primitive.class;
    }

    public Object wrap(Object primitive) throws GeneralSecurityException {
        // Anything not implementing Primitive, null included, throws with its value in the
        // message; others pass through unchanged.
        if (!(primitive instanceof Primitive)) {
            throw new GeneralSecurityException("not a Primitive: " + primitive);
        }
        return primitive;
    }
}
