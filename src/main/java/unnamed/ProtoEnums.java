/*
 * Three static switches map integer codes from key messages to EcKeys enums; a code outside the
 * listed ones throws GeneralSecurityException naming it, so a bad key fails before any crypto work
 * starts.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Turns the enum numbers stored in key messages into the crypto enums. */
public final class ProtoEnums {
    private ProtoEnums() {
    }

    /** 1 = P-256, 2 = P-384, 3 = P-521. */
    public static EcKeys.CurveType toCurve(int curve) throws GeneralSecurityException {
        // Codes 0, 4 and above fall to default and throw, for example "unknown curve type: 4".
        switch (curve) {
            case 1:
                return EcKeys.CurveType.NIST_P256;
            case 2:
                return EcKeys.CurveType.NIST_P384;
            case 3:
                return EcKeys.CurveType.NIST_P521;
            default:
                throw new GeneralSecurityException("unknown curve type: " + curve);
        }
    }

    /** 1 = SHA-1, 2 = SHA-384, 3 = SHA-256, 4 = SHA-512. */
    public static EcKeys.HashType toHashType(int hash) throws GeneralSecurityException {
        // The numbering doesn't follow digest size: 2 is SHA-384 and 3 is SHA-256, so a stored 3
        // yields SHA256, not SHA384.
        switch (hash) {
            case 1:
                return EcKeys.HashType.SHA1;
            case 2:
                return EcKeys.HashType.SHA384;
            case 3:
                return EcKeys.HashType.SHA256;
            case 4:
                return EcKeys.HashType.SHA512;
            default:
                throw new GeneralSecurityException("unsupported hash type: " + hash);
        }
    }

    /** 1 = uncompressed, 2 = compressed. */
    public static EcKeys.PointFormat toPointFormat(int format) throws GeneralSecurityException {
        // Only 1 and 2 are accepted; any other value, 0 included, throws.
        switch (format) {
            case 1:
                return EcKeys.PointFormat.UNCOMPRESSED;
            case 2:
                return EcKeys.PointFormat.COMPRESSED;
            default:
                throw new GeneralSecurityException("unknown point format: " + format);
        }
    }
}
