/*
 * Tests the encrypt-then-MAC AEAD built from a CTR key and an HMAC-SHA256 key. It must round-trip
 * data together with its associated data, and reject altered ciphertext, different associated data
 * and input that is too short. The factory must also refuse tag sizes below the minimum or above
 * the hash length.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import org.junit.Test;

public class EncryptThenMacPrimitiveFactoryTest {
    private static final byte[] AAD = "header".getBytes(StandardCharsets.UTF_8);

    /**
     * Builds a 16-byte CTR key and a 32-byte HMAC key from random bytes with the given tag size; a
     * bad size makes getPrimitive throw.
     */
    private static EncryptThenMac aead(int tagSize) throws GeneralSecurityException {
        CtrHmacKey key = new CtrHmacKey(new CtrKey(16, ByteData.copyOf(RandomBytes.generate(16))),
                new HmacKey(new HmacKey.Params("SHA256", tagSize), ByteData.copyOf(RandomBytes.generate(32))));
        return (EncryptThenMac) new EncryptThenMacPrimitiveFactory(EncryptThenMac.class).getPrimitive(key);
    }

    @Test
    public void decryptsWhatItEncryptedAndRejectsAnyChange() throws Exception {
        EncryptThenMac aead = aead(16);
        byte[] plain = "a picture's secret".getBytes(StandardCharsets.UTF_8);
        byte[] sealed = aead.encrypt(plain, AAD);
        assertArrayEquals(plain, aead.decrypt(sealed, AAD));

        byte[] flipped = sealed.clone();
        // Flipping one bit of the sealed bytes must make the tag check fail.
        flipped[20] ^= 1;
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(flipped, AAD));
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(sealed, "other".getBytes(StandardCharsets.UTF_8)));
        // Ten bytes are too few for a sealed message, so decrypt must fail.
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(new byte[10], AAD));
    }

    @Test
    public void rejectsTagsTooShortOrLongerThanTheHash() {
        // A tag of 9 bytes is refused as too short, and 33 is longer than SHA-256's 32-byte
        // output.
        assertThrows(GeneralSecurityException.class, () -> aead(9));
        assertThrows(GeneralSecurityException.class, () -> aead(33));
    }
}
