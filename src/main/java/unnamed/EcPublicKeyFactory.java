/*
 * Reads the curve type, salt and hash type from the key's curve parameters. It then rebuilds the
 * public point from the proto's X and Y coordinate bytes and returns an EcHybridEncrypt that also
 * uses the key's point format and DEM template.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

/**
 * Builds the primitive for an elliptic-curve public key proto.
 */
public final class EcPublicKeyFactory extends PrimitiveFactory {
  public EcPublicKeyFactory(Class classObject) {
    super(classObject);
  }

  @Override
  public final Object getPrimitive(Object o)
      throws GeneralSecurityException {
    EcPublicKeyProto key = (EcPublicKeyProto) o;
    final EcKeyParams keyFormat = key.getParams();
    final CurveParams keyValue = keyFormat.getCurveParams();
    // The curve comes from the proto enum, and the point is built from the raw byte arrays of the
    // X and Y coordinates.
    final ECPublicKey publicKey =
        EcKeys.getPublicKey(
            ProtoEnums.toCurve(keyValue.getCurveType()),
            key.getX().toByteArray(),
            key.getY().toByteArray());
    // The DEM template in the key parameters sets up the DemHelper used for the encryption step.
    final DemHelper encoding =
        new DemHelper(keyFormat.getDemParams().getTemplate());
    return new EcHybridEncrypt(
        publicKey, keyValue.getSalt().toByteArray(), ProtoEnums.toHashType(keyValue.getHashType()),
        ProtoEnums.toPointFormat(keyFormat.getPointFormat()), encoding);
  }
}
