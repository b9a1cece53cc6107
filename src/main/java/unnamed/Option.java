/*
 * Named load setting with a default value and a key updater. A memory option's updater does
 * nothing, so the option never changes the disk-cache key. A disk option's updater gets the key's
 * bytes, the value and the digest, and decides what it writes. Options are equal by key alone.
 */
package unnamed;

import java.security.MessageDigest;

/**
 * A named setting of a load with a default value. A memory option only changes the in-memory key;
 * a disk option also writes its value into the disk-cache key through its updater.
 */
public final class Option<T> {
    /**
     * Receives the option's key bytes with the value, and writes what it chooses into the digest.
     */
    public interface CacheKeyUpdater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }

    public final String key;
    public final T defaultValue;
    public final CacheKeyUpdater<T> cacheKeyUpdater;
    /**
     * Volatile and computed lazily; if two threads race, both compute the same bytes, so either
     * result serves.
     */
    private volatile byte[] keyBytes;

    private Option(String key, T defaultValue, CacheKeyUpdater<T> cacheKeyUpdater) {
        // A null or empty key is rejected at construction.
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("Option key must not be empty");
        }
        this.key = key;
        this.defaultValue = defaultValue;
        this.cacheKeyUpdater = cacheKeyUpdater;
    }

    public static <T> Option<T> memory(String key, T defaultValue) {
        // An empty updater: a memory option is part of the in-memory key through equality but adds
        // nothing to the disk digest.
        return new Option<>(key, defaultValue, (bytes, value, digest) -> { });
    }

    public static <T> Option<T> disk(String key, T defaultValue, CacheKeyUpdater<T> updater) {
        return new Option<>(key, defaultValue, updater);
    }

    public void update(T value, MessageDigest messageDigest) {
        // The key's bytes are made once, on the first update, then reused.
        if (keyBytes == null) {
            keyBytes = key.getBytes(Key.CHARSET);
        }
        cacheKeyUpdater.update(keyBytes, value, messageDigest);
    }

    /** Options are equal by key, so a value set twice under one key keeps the last. */
    @Override
    public boolean equals(Object o) {
        return o instanceof Option && key.equals(((Option<?>) o).key);
    }

    @Override
    public int hashCode() {
        // Matches equals: two options with the same key but different defaults share a hash and a
        // map slot.
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + key + "'}";
    }
}
