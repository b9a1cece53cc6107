/*
 * Immutable value object that groups the curve parameters, the DEM parameters and an integer
 * point-format code of an EC hybrid key.
 */
package unnamed;

/** Parameters of an EC hybrid-encryption key. */
public final class EcKeyParams implements ProtoMessage {
    private final CurveParams curveParams;
    private final DemParams demParams;
    /**
     * A raw int code; nothing here maps it to EcKeys.PointFormat or checks its range.
     */
    private final int pointFormat;

    public EcKeyParams(CurveParams curveParams, DemParams demParams, int pointFormat) {
        this.curveParams = curveParams;
        this.demParams = demParams;
        this.pointFormat = pointFormat;
    }

    public CurveParams getCurveParams() {
        return curveParams;
    }

    public DemParams getDemParams() {
        return demParams;
    }

    public int getPointFormat() {
        return pointFormat;
    }
}
