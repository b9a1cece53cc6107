/*
 * Walks the buffer with a one-element position array that parse, readVarint and skip all advance,
 * so they share one cursor. Only a length-delimited field 1 (searched for an inner varint field 1)
 * and a varint field 2 are kept. Any other field or wire type is stepped over by its wire type.
 * Fields never seen stay 0, and a repeated field overwrites the earlier value.
 */
package unnamed;

/**
 * The format of an AES-GCM key to create: its parameters and key size in bytes. Serialized as
 * protobuf wire format: field 1 = params (field 1 = IV size), field 2 = key size.
 */
public final class GcmKeyFormat implements ProtoMessage {
    private final GcmParams params;
    private final int keySize;

    public GcmKeyFormat(GcmParams params, int keySize) {
        this.params = params;
        this.keySize = keySize;
    }

    public GcmParams params() {
        return params;
    }

    public int keySize() {
        return keySize;
    }

    public static GcmKeyFormat parse(ByteData data, ExtensionSet extensions) throws InvalidProtoException {
        byte[] b = data.toByteArray();
        int[] pos = {0};
        int ivSize = 0;
        int keySize = 0;
        while (pos[0] < b.length) {
            int tag = (int) readVarint(b, pos);
            // The tag packs field number and wire type: 0x10 is field 2 with wire 0, and 0x0A is
            // field 1 with wire 2.
            int field = tag >>> 3;
            int wire = tag & 7;
            if (field == 1 && wire == 2) {
                int len = (int) readVarint(b, pos);
                int end = pos[0] + len;
                if (len < 0 || end > b.length) {
                    throw new InvalidProtoException("truncated message");
                }
                while (pos[0] < end) {
                    int innerTag = (int) readVarint(b, pos);
                    // 1 << 3 is the tag of inner field 1 with wire type 0, so the bytes 0A 02 08
                    // 0C yield an IV size of 12.
                    if (innerTag == (1 << 3)) {
                        ivSize = (int) readVarint(b, pos);
                    } else {
                        skip(b, pos, innerTag & 7);
                    }
                }
            } else if (field == 2 && wire == 0) {
                keySize = (int) readVarint(b, pos);
            } else {
                skip(b, pos, wire);
            }
        }
        return new GcmKeyFormat(new GcmParams(ivSize), keySize);
    }

    private static long readVarint(byte[] b, int[] pos) throws InvalidProtoException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= b.length) {
                throw new InvalidProtoException("truncated varint");
            }
            byte x = b[pos[0]++];
            // Seven bits per byte, low group first: the bytes 96 01 give 0x16 + (1 << 7) = 150.
            result |= (long) (x & 0x7f) << shift;
            if ((x & 0x80) == 0) {
                return result;
            }
        }
        // Reached after ten bytes that all carry the continuation bit.
        throw new InvalidProtoException("malformed varint");
    }

    private static void skip(byte[] b, int[] pos, int wire) throws InvalidProtoException {
        switch (wire) {
            case 0:
                // A varint checks its own bounds while it is read, so this case returns without
                // the length check below.
                readVarint(b, pos);
                return;
            case 1:
                pos[0] += 8;
                break;
            case 2:
                pos[0] += (int) readVarint(b, pos);
                break;
            case 5:
                pos[0] += 4;
                break;
            default:
                throw new InvalidProtoException("invalid wire type " + wire);
        }
        if (pos[0] > b.length) {
            throw new InvalidProtoException("truncated message");
        }
    }
}
