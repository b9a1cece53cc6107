/*
 * Key-to-primitive factory that builds EncryptThenMac from a composite key. The CTR half becomes
 * the cipher and the MAC half becomes the MAC. The tag size is read from the MAC key's own
 * parameters, so the split point in decrypt matches the tags that MAC produces.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class EncryptThenMacPrimitiveFactory extends KeyPrimitiveFactory {
    /**
     * The primitive class is handed to KeyPrimitiveFactory unchanged.
     */
    public EncryptThenMacPrimitiveFactory(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public final Object createPrimitive(Object input) throws GeneralSecurityException {
        // Input must be a CtrHmacKey. The MAC tag size comes from the MAC key's parameters.
        CtrHmacKey callParams = (CtrHmacKey) input;
        return new EncryptThenMac(
                new CtrKeyManager().getPrimitive(callParams.getCtrKey(), CpaCipher.class),
                new MacKeyManager().getPrimitive(callParams.getMacKey(), MacPrimitive.class),
                callParams.getMacKey().getParams().getTagSize());
    }
}
