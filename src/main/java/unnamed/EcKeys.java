/*
 * Static helpers for NIST prime-curve EC keys. getCurveSpec looks up the named curve through the
 * platform's AlgorithmParameters, and getPublicKey builds a key from raw coordinates after
 * checkPointOnCurve has validated them. The enums map each curve to its standard name and each
 * hash to an HMAC algorithm name.
 */
package unnamed;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECFieldFp;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.EllipticCurve;

/** Elliptic-curve keys on the NIST prime curves. */
public final class EcKeys {
    private EcKeys() {
    }

    public enum CurveType {
        NIST_P256("secp256r1"), NIST_P384("secp384r1"), NIST_P521("secp521r1");

        /**
         * The name passed to ECGenParameterSpec; if the provider does not know it, getCurveSpec
         * throws.
         */
        public final String stdName;

        CurveType(String stdName) {
            this.stdName = stdName;
        }
    }

    public enum HashType {
        SHA1("HmacSha1"), SHA256("HmacSha256"), SHA384("HmacSha384"), SHA512("HmacSha512");

        public final String macAlgorithm;

        HashType(String macAlgorithm) {
            this.macAlgorithm = macAlgorithm;
        }
    }

    public enum PointFormat {
        UNCOMPRESSED, COMPRESSED
    }

    public static ECParameterSpec getCurveSpec(CurveType curve) throws GeneralSecurityException {
        AlgorithmParameters params = AlgorithmParameters.getInstance("EC");
        params.init(new ECGenParameterSpec(curve.stdName));
        return params.getParameterSpec(ECParameterSpec.class);
    }

    /**
     * The public key at point (x, y) (big-endian unsigned coordinates); throws when the point is
     * not on the curve.
     */
    public static ECPublicKey getPublicKey(CurveType curve, byte[] x, byte[] y) throws GeneralSecurityException {
        ECParameterSpec spec = getCurveSpec(curve);
        // Signum 1 reads the bytes as unsigned, so a leading byte of 0x80 or more is not taken as
        // negative, and leading zero bytes are harmless.
        ECPoint point = new ECPoint(new BigInteger(1, x), new BigInteger(1, y));
        // Validation runs before KeyFactory, so a bad point fails with a GeneralSecurityException
        // naming the problem.
        checkPointOnCurve(point, spec.getCurve());
        return (ECPublicKey) KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(point, spec));
    }

    /** Checks 0 <= x, y < p and y^2 = x^3 + ax + b (mod p). */
    public static void checkPointOnCurve(ECPoint point, EllipticCurve curve) throws GeneralSecurityException {
        // The cast relies on a prime field, which the curves in CurveType have.
        BigInteger p = ((ECFieldFp) curve.getField()).getP();
        BigInteger x = point.getAffineX();
        BigInteger y = point.getAffineY();
        if (x == null || y == null) {
            throw new GeneralSecurityException("point is at infinity");
        }
        if (x.signum() < 0 || x.compareTo(p) >= 0 || y.signum() < 0 || y.compareTo(p) >= 0) {
            throw new GeneralSecurityException("point is out of range");
        }
        BigInteger lhs = y.multiply(y).mod(p);
        // Computed as ((x·x + a)·x + b) mod p; e.g. with p 7, a 0, b 7 and point (1, 1): rhs is 8
        // mod 7 = 1 and lhs is 1, so the point is accepted.
        BigInteger rhs = x.multiply(x).add(curve.getA()).multiply(x).add(curve.getB()).mod(p);
        if (!lhs.equals(rhs)) {
            throw new GeneralSecurityException("point is not on curve");
        }
    }
}
