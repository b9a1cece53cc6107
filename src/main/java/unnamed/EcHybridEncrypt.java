/*
 * Holds the settings for hybrid encryption to one EC public key: the recipient key, the HKDF salt
 * and hash, the point encoding and the DEM helper.
 */
package unnamed;

import java.security.interfaces.ECPublicKey;

/** Hybrid encryption to one EC public key: ECDH + HKDF for the key, then the DEM. */
public final class EcHybridEncrypt {
    public final ECPublicKey recipientKey;
    public final byte[] hkdfSalt;
    public final EcKeys.HashType hkdfHash;
    public final EcKeys.PointFormat pointFormat;
    public final DemHelper demHelper;

    public EcHybridEncrypt(ECPublicKey recipientKey, byte[] hkdfSalt, EcKeys.HashType hkdfHash,
            EcKeys.PointFormat pointFormat, DemHelper demHelper) {
        this.recipientKey = NullChecks.requireNonNull(recipientKey, "recipientKey is null");
        // Unlike the key and the DEM helper, the salt, hash and point format are stored unchecked
        // and may be null.
        this.hkdfSalt = hkdfSalt;
        this.hkdfHash = hkdfHash;
        this.pointFormat = pointFormat;
        this.demHelper = NullChecks.requireNonNull(demHelper, "demHelper is null");
    }
}
