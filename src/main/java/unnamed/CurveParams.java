/*
 * Immutable holder of the KEM settings: the curve and the hash are kept as int codes that are
 * never checked here, and the salt reference is kept as given.
 */
package unnamed;

/** The KEM part of EC hybrid-encryption parameters: curve, HKDF hash and HKDF salt. */
public final class CurveParams implements ProtoMessage {
    private final int curveType;
    private final int hashType;
    private final ByteData salt;

    public CurveParams(int curveType, int hashType, ByteData salt) {
        this.curveType = curveType;
        this.hashType = hashType;
        this.salt = salt;
    }

    public int getCurveType() {
        return curveType;
    }

    public int getHashType() {
        return hashType;
    }

    public ByteData getSalt() {
        return salt;
    }
}
