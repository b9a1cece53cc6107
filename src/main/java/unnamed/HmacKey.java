/*
 * Holds an HMAC key as two fixed parts, its parameters and its key bytes, read through getters.
 * Params in turn pairs a hash name with a tag size.
 */
package unnamed;

/** An HMAC key: its parameters (hash and tag size) and the key bytes. */
public final class HmacKey implements ProtoMessage {
    private final Params params;
    private final ByteData keyValue;

    public HmacKey(Params params, ByteData keyValue) {
        this.params = params;
        this.keyValue = keyValue;
    }

    public Params getParams() {
        return params;
    }

    public ByteData getKeyValue() {
        return keyValue;
    }

    /** The hash ("SHA1", "SHA256" or "SHA512") and the tag size in bytes. */
    public static final class Params {
        private final String hash;
        private final int tagSize;

        /**
         * Both values are stored exactly as passed.
         */
        public Params(String hash, int tagSize) {
            this.hash = hash;
            this.tagSize = tagSize;
        }

        public String getHash() {
            return hash;
        }

        public int getTagSize() {
            return tagSize;
        }
    }
}
