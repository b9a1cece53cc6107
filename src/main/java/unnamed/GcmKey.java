/*
 * Immutable key built through the nested Builder, whose setters record version, params and key
 * bytes. build() copies those three references into a new key. A builder that sets nothing gives
 * version 0, null params and ByteData.EMPTY as the key value.
 */
package unnamed;

/** An AES-GCM key: version, parameters and key bytes. */
public final class GcmKey implements ProtoMessage {
    private final int version;
    private final GcmParams params;
    private final ByteData keyValue;

    private GcmKey(Builder b) {
        this.version = b.version;
        this.params = b.params;
        this.keyValue = b.keyValue;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getVersion() {
        return version;
    }

    public GcmParams getParams() {
        return params;
    }

    public ByteData getKeyValue() {
        return keyValue;
    }

    public static final class Builder {
        private int version;
        private GcmParams params;
        /**
         * Starts as ByteData.EMPTY rather than null, so a key built without key bytes still
         * returns a non-null value.
         */
        private ByteData keyValue = ByteData.EMPTY;

        public Builder setVersion(int version) {
            this.version = version;
            return this;
        }

        public Builder setParams(GcmParams params) {
            this.params = params;
            return this;
        }

        public Builder setKeyValue(ByteData keyValue) {
            this.keyValue = keyValue;
            return this;
        }

        public GcmKey build() {
            return new GcmKey(this);
        }
    }
}
