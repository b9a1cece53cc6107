/*
 * Looks up an MD5 MessageDigest and stores it through DigestInit.setDigest. It then always counts
 * down DigestInit.readyLatch, so threads waiting on the latch are released.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestWarmup implements Runnable {
    public DigestWarmup() {
    }

    /**
     * initArgs is ignored, so this matches the no-argument constructor.
     */
    public DigestWarmup(InitArgs initArgs) {
        this();
    }

    @Override
    public final void run() {
        try {
            DigestInit.setDigest(MessageDigest.getInstance("MD5"));
        } catch (NoSuchAlgorithmException e) {
            // MD5 unavailable: the digest stays unset.
        } finally {
            // The countdown sits in finally, so it also runs if the lookup throws something
            // unchecked.
            DigestInit.readyLatch.countDown();
        }
    }
}
