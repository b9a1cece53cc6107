/*
 * Holds one shared MessageDigest that a background warm-up sets, and lets readers wait a bounded
 * time for it through a one-shot latch.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The MD5 digest, made once in the background by {@link DigestWarmup}; readers wait for it. */
public final class DigestInit {
    /** Counted down once the warm-up finished, whether or not a digest was made. */
    public static final CountDownLatch readyLatch = new CountDownLatch(1);

    /**
     * Volatile so a digest set on the warm-up thread is seen by reader threads.
     */
    private static volatile MessageDigest digest;

    private DigestInit() {
    }

    public static void setDigest(MessageDigest md) {
        digest = md;
    }

    /** The digest, waiting up to {@code timeoutMs} for the warm-up; null if none is available. */
    public static MessageDigest getDigest(long timeoutMs) throws InterruptedException {
        // The await result is ignored: after a timeout the current value, possibly still null, is
        // returned anyway.
        readyLatch.await(timeoutMs, TimeUnit.MILLISECONDS);
        return digest;
    }
}
