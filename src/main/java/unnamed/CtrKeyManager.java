/*
 * Builds an AesCtr cipher from a CtrKey once the requested type, the AES key length and the IV
 * size pass their checks. Each encryption draws a new random IV and writes it in front of the
 * encrypted bytes. decrypt reads the IV back from there, so both sides must use the same IV size.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Manages AES-CTR keys: checks them and builds their cipher. */
public final class CtrKeyManager {
    /** The smallest IV; below this a random IV repeats too soon. */
    public static final int MIN_IV_SIZE = 12;

    public <P> P getPrimitive(CtrKey key, Class<P> primitiveClass) throws GeneralSecurityException {
        // The class must match exactly. Any other type, even a subtype, fails with an
        // IllegalArgumentException rather than a GeneralSecurityException.
        if (primitiveClass != CpaCipher.class) {
            throw new IllegalArgumentException("Requested primitive class " + primitiveClass.getCanonicalName() + " not supported.");
        }
        KeyValidators.validateAesKeySize(key.getKeyValue().size());
        // 16 is the upper bound because the IV must fit inside the 16-byte AES counter block.
        if (key.getIvSize() < MIN_IV_SIZE || key.getIvSize() > 16) {
            throw new GeneralSecurityException("invalid IV size; acceptable values are 12 to 16 bytes");
        }
        return primitiveClass.cast(new AesCtr(key.getKeyValue().toByteArray(), key.getIvSize()));
    }

    /** AES in counter mode; a ciphertext is a fresh random IV followed by the encrypted bytes. */
    public static final class AesCtr implements CpaCipher {
        private final SecretKeySpec key;
        private final int ivSize;

        public AesCtr(byte[] key, int ivSize) {
            this.key = new SecretKeySpec(key, "AES");
            this.ivSize = ivSize;
        }

        @Override
        public byte[] encrypt(byte[] plaintext) throws GeneralSecurityException {
            // CTR adds no padding, so the output is the IV plus the plaintext length. Example: a
            // 12-byte IV and a 5-byte plaintext give 17 bytes.
            byte[] iv = RandomBytes.generate(ivSize);
            byte[] body = run(Cipher.ENCRYPT_MODE, iv, plaintext, 0, plaintext.length);
            // copyOf makes the full-size array with the IV at the front and zeros after it; the
            // body then overwrites the zeros.
            byte[] out = Arrays.copyOf(iv, ivSize + body.length);
            System.arraycopy(body, 0, out, ivSize, body.length);
            return out;
        }

        @Override
        public byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException {
            // A ciphertext of exactly ivSize bytes decrypts to an empty array.
            if (ciphertext.length < ivSize) {
                throw new GeneralSecurityException("ciphertext too short");
            }
            byte[] iv = Arrays.copyOf(ciphertext, ivSize);
            return run(Cipher.DECRYPT_MODE, iv, ciphertext, ivSize, ciphertext.length - ivSize);
        }

        /**
         * A new Cipher is made on every call, so no cipher object is shared between calls or
         * threads.
         */
        private byte[] run(int mode, byte[] iv, byte[] data, int offset, int length) throws GeneralSecurityException {
            // The IV fills the front of the 16-byte counter block; the rest counts from zero.
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(mode, key, new IvParameterSpec(Arrays.copyOf(iv, 16)));
            return cipher.doFinal(data, offset, length);
        }
    }
}
