/*
 * Validates the byte length of AES keys by throwing a checked parameter exception.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;

/** Checks on key parameters. */
public final class KeyValidators {
    private KeyValidators() {
    }

    /** Only 128-bit and 256-bit AES keys are accepted. */
    public static void validateAesKeySize(int sizeInBytes) throws InvalidAlgorithmParameterException {
        // The size is in bytes but the message reports bits: 24 bytes fails with "invalid key size
        // 192".
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            throw new InvalidAlgorithmParameterException(String.format(
                    "invalid key size %d; only 128-bit and 256-bit AES keys are supported", sizeInBytes * 8));
        }
    }
}
