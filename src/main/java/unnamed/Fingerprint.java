/*
 * Callers check isExpired, call refresh to read the source again, then take the reading from
 * getInfo. All three lock the instance, so a slow source blocks the other two.
 */
package unnamed;

import java.util.concurrent.Callable;

/** A fingerprint reading that is kept for a while and then read again from its source. */
public final class Fingerprint {
    public final Callable<FingerprintInfo> source;
    public final long lifetimeMillis;
    public final Clock clock;
    private FingerprintInfo info;
    /**
     * Long.MIN_VALUE marks "never read". isExpired tests it first, because the current time minus
     * Long.MIN_VALUE would overflow to a negative number and look fresh.
     */
    private long readAt = Long.MIN_VALUE;

    public Fingerprint(Callable<FingerprintInfo> source, long lifetimeMillis, Clock clock) {
        this.source = source;
        this.lifetimeMillis = lifetimeMillis;
        this.clock = clock;
    }

    /** True before the first reading and once the last one is older than the lifetime. */
    public synchronized boolean isExpired() {
        return readAt == Long.MIN_VALUE || clock.currentTimeMillis() - readAt >= lifetimeMillis;
    }

    /** Reads the source again; a failing source leaves no reading. */
    public synchronized void refresh() {
        // The time is stored before the call, so a failed read still counts. With a lifetime of
        // 60000 and a failure at 1000, isExpired stays false until 61000 while getInfo returns
        // null.
        readAt = clock.currentTimeMillis();
        try {
            info = source.call();
        } catch (Exception e) {
            info = null;
            Logger.warning("Fingerprint source failed.", e);
        }
    }

    /** The last reading, or null. */
    public synchronized FingerprintInfo getInfo() {
        return info;
    }
}
