/*
 * Defines the contract for cache keys: equality decides reuse, and the digest bytes name the
 * stored data.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Identifies cached data: equal keys mean the same data, and the digest names it on disk. */
public interface Key {
    Charset CHARSET = Charset.forName("UTF-8");

    /** Adds everything that identifies this key to the digest. */
    void updateDiskCacheKey(MessageDigest messageDigest);

    /**
     * Equal keys must feed identical bytes to the digest.
     */
    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
