/*
 * Immutable holder of one int, the IV size, set once in the constructor.
 */
package unnamed;

/** AES-GCM parameters: the IV size in bytes. */
public final class GcmParams implements ProtoMessage {
    private final int ivSize;

    public GcmParams(int ivSize) {
        this.ivSize = ivSize;
    }

    public int ivSize() {
        return ivSize;
    }
}
