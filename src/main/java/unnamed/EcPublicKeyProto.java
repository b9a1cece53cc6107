/*
 * Immutable holder that pairs EcKeyParams with the x and y coordinates of the public point;
 * nothing is validated when it is constructed.
 */
package unnamed;

/** An EC hybrid-encryption public key: parameters and the point's coordinates. */
public final class EcPublicKeyProto implements ProtoMessage {
    private final EcKeyParams params;
    private final ByteData x;
    private final ByteData y;

    public EcPublicKeyProto(EcKeyParams params, ByteData x, ByteData y) {
        this.params = params;
        this.x = x;
        this.y = y;
    }

    public EcKeyParams getParams() {
        return params;
    }

    public ByteData getX() {
        return x;
    }

    public ByteData getY() {
        return y;
    }
}
