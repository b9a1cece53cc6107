/*
 * Immutable holder of three strings from one fingerprint reading. The getters return the
 * constructor arguments unchanged, and none of them is checked for null.
 */
package unnamed;

/** One reading of the device fingerprint, the one before it and its vertical hash. */
public final class FingerprintInfo {
    public final String fingerprint;
    public final String previousFingerprint;
    public final String hash;

    public FingerprintInfo(String fingerprint, String previousFingerprint, String hash) {
        this.fingerprint = fingerprint;
        this.previousFingerprint = previousFingerprint;
        this.hash = hash;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public String getPreviousFingerprint() {
        return previousFingerprint;
    }

    public String getHash() {
        return hash;
    }
}
