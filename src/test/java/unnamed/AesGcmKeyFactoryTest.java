/*
 * Tests AesGcmKeyFactory: parsing a serialized GcmKeyFormat, checking key and IV sizes, and
 * creating random keys. It also checks that EcKeys rebuilds a P-256 public key from its
 * coordinates and refuses a point that is not on the curve. One factory, built from an
 * AesGcmManager and the GcmKeyFormat class, serves each test instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;

import org.junit.Test;

public class AesGcmKeyFactoryTest {
    private final AesGcmKeyFactory factory = new AesGcmKeyFactory(new AesGcmManager(), GcmKeyFormat.class);

    @Test
    public void parsesValidatesAndCreatesRandomKeys() throws Exception {
        // params { iv_size: 12 }, key_size: 16
        byte[] wire = {0x0a, 0x02, 0x08, 0x0c, 0x10, 0x10};
        GcmKeyFormat format = (GcmKeyFormat) factory.parseKeyFormat(ByteData.copyOf(wire));
        assertEquals(12, format.params().ivSize());
        assertEquals(16, format.keySize());
        // validateKeyFormat returns normally for a valid format and throws
        // GeneralSecurityException otherwise.
        factory.validateKeyFormat(format);

        GcmKey a = (GcmKey) factory.createKey(format);
        GcmKey b = (GcmKey) factory.createKey(format);
        assertEquals(16, a.getKeyValue().size());
        assertEquals(12, a.getParams().ivSize());
        // Two keys from one format must differ, which shows that createKey draws fresh random
        // bytes on every call.
        assertNotEquals(a.getKeyValue(), b.getKeyValue());
    }

    @Test
    public void rejectsBadKeySizesAndIvSizes() throws Exception {
        // A 24-byte key and an 8-byte IV are both refused, while a 32-byte key with a 16-byte IV
        // passes.
        expectInvalid(new GcmKeyFormat(new GcmParams(12), 24), "key size");
        expectInvalid(new GcmKeyFormat(new GcmParams(8), 32), "IV size");
        factory.validateKeyFormat(new GcmKeyFormat(new GcmParams(16), 32));
    }

    @Test(expected = InvalidProtoException.class)
    public void truncatedFormatBytesFailToParse() throws Exception {
        // Bytes that end early must raise InvalidProtoException instead of yielding a partial
        // format.
        factory.parseKeyFormat(ByteData.copyOf(new byte[]{0x0a, 0x05, 0x08}));
    }

    @Test
    public void ecPublicKeyMustLieOnTheCurve() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("EC");
        gen.initialize(new ECGenParameterSpec("secp256r1"));
        ECPublicKey pub = (ECPublicKey) gen.generateKeyPair().getPublic();
        // toByteArray gives big-endian two's-complement bytes, which may include a leading zero
        // sign byte, so getPublicKey must accept that form.
        byte[] x = pub.getW().getAffineX().toByteArray();
        byte[] y = pub.getW().getAffineY().toByteArray();

        // ProtoEnums.toCurve(1) must give the curve the key was generated on, because the rebuilt
        // point is compared with the original.
        ECPublicKey rebuilt = EcKeys.getPublicKey(ProtoEnums.toCurve(1), x, y);
        assertEquals(pub.getW(), rebuilt.getW());

        // Adding one to y keeps x but moves the point off the curve. getPublicKey must then throw
        // a message that contains "not on curve".
        byte[] badY = pub.getW().getAffineY().add(BigInteger.ONE).toByteArray();
        try {
            EcKeys.getPublicKey(EcKeys.CurveType.NIST_P256, x, badY);
            fail("point off the curve accepted");
        } catch (GeneralSecurityException expected) {
            assertTrue(expected.getMessage().contains("not on curve"));
        }
    }

    /**
     * Fails the test if validateKeyFormat accepts the format; the text in what names the rejected
     * size in the failure message.
     */
    private void expectInvalid(GcmKeyFormat format, String what) {
        try {
            factory.validateKeyFormat(format);
            fail(what + " accepted");
        } catch (GeneralSecurityException expected) {
            // rejected as it should be
        }
    }
}
