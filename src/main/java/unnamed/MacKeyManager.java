/*
 * Turns an HmacKey into a MacPrimitive after checking the key: it must be at least 16 bytes long,
 * and its tag size must lie between 10 bytes and the full MAC length of the algorithm. The
 * algorithm name is "Hmac" followed by the key's hash name. Hmac computes the full MAC and keeps
 * only the first tagSize bytes.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Manages HMAC keys: checks them and builds their MAC. */
public final class MacKeyManager {
    public static final int MIN_KEY_SIZE = 16;
    public static final int MIN_TAG_SIZE = 10;

    public <P> P getPrimitive(HmacKey key, Class<P> primitiveClass) throws GeneralSecurityException {
        if (primitiveClass != MacPrimitive.class) {
            throw new IllegalArgumentException("Requested primitive class " + primitiveClass.getCanonicalName() + " not supported.");
        }
        String algorithm = "Hmac" + key.getParams().getHash();
        int tagSize = key.getParams().getTagSize();
        if (key.getKeyValue().size() < MIN_KEY_SIZE) {
            throw new GeneralSecurityException("key too short");
        }
        // Also fails with a GeneralSecurityException when the platform lacks the algorithm.
        // Example: HmacSHA256 gives 32 bytes, so tag sizes 10 to 32 pass and 8 or 33 fail.
        int maxTag = Mac.getInstance(algorithm).getMacLength();
        if (tagSize < MIN_TAG_SIZE || tagSize > maxTag) {
            throw new GeneralSecurityException("tag size must be " + MIN_TAG_SIZE + " to " + maxTag + " bytes");
        }
        return primitiveClass.cast(new Hmac(algorithm, key.getKeyValue().toByteArray(), tagSize));
    }

    /** HMAC whose tags are cut to the key's tag size. */
    public static final class Hmac implements MacPrimitive {
        private final String algorithm;
        private final SecretKeySpec key;
        private final int tagSize;

        public Hmac(String algorithm, byte[] key, int tagSize) {
            this.algorithm = algorithm;
            this.key = new SecretKeySpec(key, algorithm);
            this.tagSize = tagSize;
        }

        @Override
        public byte[] computeMac(byte[] data) throws GeneralSecurityException {
            // A new Mac is made on each call, so no Mac state is shared between calls.
            Mac mac = Mac.getInstance(algorithm);
            mac.init(key);
            return Arrays.copyOf(mac.doFinal(data), tagSize);
        }

        @Override
        public void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException {
            // The tag is recomputed and compared whole; a tag of a different length never matches.
            if (!MessageDigest.isEqual(computeMac(data), mac)) {
                throw new GeneralSecurityException("invalid MAC");
            }
        }
    }
}
