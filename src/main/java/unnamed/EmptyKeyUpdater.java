package unnamed;

import java.security.MessageDigest;

/** Key updater that leaves the digest untouched. */
public class EmptyKeyUpdater implements Option.CacheKeyUpdater<Object> {
    /**
     * Contributes no key bytes to the digest.
     */
    public EmptyKeyUpdater() {
    }


    @Override
    public void update(byte[] keyBytes, Object object, MessageDigest messageDigest) {

        // Do nothing.
    }
}
