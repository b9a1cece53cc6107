/*
 * Cache key wrapping one object: memory lookups use the object's own equals and hashCode, while
 * the disk key is the digest of its text.
 */
package unnamed;

import java.security.MessageDigest;

/** A key that is its object: equal objects give equal keys, and its text names it on disk. */
public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        this.object = Checks.checkNotNull(object);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Only the toString() text is digested, so two unequal objects with the same text share a
        // disk key.
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObjectKey && object.equals(((ObjectKey) o).object);
    }

    @Override
    public int hashCode() {
        // Matches equals, which defers to the wrapped object.
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + object + '}';
    }
}
