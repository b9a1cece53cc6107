/*
 * Immutable pair of a CtrKey and an HmacKey, exposed through getters; neither key is checked for
 * presence or validity here.
 */
package unnamed;

/** An AES-CTR-HMAC AEAD key: the AES-CTR key that encrypts and the HMAC key that authenticates. */
public final class CtrHmacKey implements ProtoMessage {
    private final CtrKey ctrKey;
    private final HmacKey macKey;

    public CtrHmacKey(CtrKey ctrKey, HmacKey macKey) {
        this.ctrKey = ctrKey;
        this.macKey = macKey;
    }

    public CtrKey getCtrKey() {
        return ctrKey;
    }

    public HmacKey getMacKey() {
        return macKey;
    }
}
