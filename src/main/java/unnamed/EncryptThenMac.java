/*
 * Encrypt-then-MAC composition of a CpaCipher and a MacPrimitive. The tag always sits in the last
 * tagSize bytes. So tagSize must equal the length of the tags the MAC produces, or decrypt splits
 * the ciphertext in the wrong place.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * Authenticated encryption from a cipher and a MAC: the ciphertext is the cipher's output followed
 * by a tag over the associated data, that output and the associated data's length in bits.
 * Decryption checks the tag before it decrypts anything.
 */
public final class EncryptThenMac implements Primitive {
    private final CpaCipher cipher;
    private final MacPrimitive mac;
    private final int tagSize;

    public EncryptThenMac(CpaCipher cipher, MacPrimitive mac, int tagSize) {
        this.cipher = cipher;
        this.mac = mac;
        this.tagSize = tagSize;
    }

    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] body = cipher.encrypt(plaintext);
        byte[] tag = mac.computeMac(macInput(associatedData, body, body.length));
        // copyOf grows the array with zeros, and the tag is then copied over that tail.
        byte[] out = Arrays.copyOf(body, body.length + tag.length);
        System.arraycopy(tag, 0, out, body.length, tag.length);
        return out;
    }

    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Rejects inputs that cannot even hold a tag before any slicing.
        if (ciphertext.length < tagSize) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        // Example: 40 bytes with tagSize 16 give a 24-byte body, and the tag is bytes 24 to 39.
        int bodyLength = ciphertext.length - tagSize;
        byte[] tag = Arrays.copyOfRange(ciphertext, bodyLength, ciphertext.length);
        // bodyLength limits the input to the body, so the tag bytes are never part of their own
        // check.
        mac.verifyMac(tag, macInput(associatedData, ciphertext, bodyLength));
        // Reached only after the verifyMac call returns.
        return cipher.decrypt(Arrays.copyOf(ciphertext, bodyLength));
    }

    private static byte[] macInput(byte[] associatedData, byte[] body, int bodyLength) {
        // Null associated data is treated exactly like an empty array.
        byte[] aad = associatedData == null ? new byte[0] : associatedData;
        // ByteBuffer is big-endian by default, so 5 bytes of associated data end the input with
        // the 8-byte value 40. The length field fixes where the associated data stops and the body
        // starts.
        return ByteBuffer.allocate(aad.length + bodyLength + 8)
                .put(aad)
                .put(body, 0, bodyLength)
                .putLong(aad.length * 8L)
                .array();
    }
}
