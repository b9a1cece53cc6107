/*
 * Immutable AES-CTR key value. Nothing is checked here; CtrKeyManager.getPrimitive rejects IV
 * sizes outside 12 to 16.
 */
package unnamed;

/** An AES-CTR key: the IV size in bytes and the key bytes. */
public final class CtrKey implements ProtoMessage {
    private final int ivSize;
    private final ByteData keyValue;

    public CtrKey(int ivSize, ByteData keyValue) {
        this.ivSize = ivSize;
        this.keyValue = keyValue;
    }

    public int getIvSize() {
        return ivSize;
    }

    public ByteData getKeyValue() {
        return keyValue;
    }
}
