package unnamed;

import java.security.SecureRandom;

/** Cryptographically strong random bytes. */
public final class RandomBytes {
    /**
     * One SecureRandom per thread, made on that thread's first call, so threads never share a
     * generator.
     */
    private static final ThreadLocal<SecureRandom> RANDOM = new ThreadLocal<SecureRandom>() {
        @Override
        protected SecureRandom initialValue() {
            return new SecureRandom();
        }
    };

    private RandomBytes() {
    }

    public static byte[] generate(int size) {
        // A size of 0 gives an empty array; a negative size throws NegativeArraySizeException.
        byte[] out = new byte[size];
        RANDOM.get().nextBytes(out);
        return out;
    }
}
