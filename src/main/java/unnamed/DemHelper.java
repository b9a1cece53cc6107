/*
 * Checks a DEM key template once, at construction, and keeps it as an AES-GCM key format. A
 * template of any other type, or null, makes the constructor throw, with the type's simple name in
 * the message.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** The symmetric (DEM) side of hybrid encryption; only AES-GCM key templates are supported. */
public final class DemHelper {
    public final GcmKeyFormat keyFormat;

    public DemHelper(ProtoMessage template) throws GeneralSecurityException {
        if (!(template instanceof GcmKeyFormat)) {
            throw new GeneralSecurityException("unsupported AEAD DEM key type: "
                    + (template == null ? "null" : template.getClass().getSimpleName()));
        }
        this.keyFormat = (GcmKeyFormat) template;
        KeyValidators.validateAesKeySize(keyFormat.keySize());
    }

    /**
     * Returns the template's key size unchanged, the same value passed to the size check in the
     * constructor.
     */
    public int getSymmetricKeySizeInBytes() {
        return keyFormat.keySize();
    }
}
