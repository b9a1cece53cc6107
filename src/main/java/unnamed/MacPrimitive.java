/*
 * MAC interface: computeMac returns a tag for the data, and verifyMac reports a mismatch only by
 * throwing.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** A message authentication code: computes tags and checks them. */
public interface MacPrimitive {
    byte[] computeMac(byte[] data) throws GeneralSecurityException;

    /** Throws when the tag does not belong to the data. */
    void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException;
}
