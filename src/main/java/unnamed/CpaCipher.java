/*
 * Two byte-array operations that report failures as GeneralSecurityException; decrypt undoes
 * encrypt.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** A cipher that hides the plaintext but does not authenticate it (IND-CPA), such as AES-CTR. */
public interface CpaCipher {
    byte[] encrypt(byte[] plaintext) throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException;
}
