/*
 * Wraps a non-null byte array as a Resource whose size is the array length. The array is returned
 * as is, not copied, and recycle does nothing.
 */
package unnamed;

public class ByteArrayResource implements Resource<byte[]> {
    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        Checks.checkNotNull(data);
        this.data = data;
    }

    @Override
    public byte[] get() {
        return this.data;
    }

    @Override
    public int size() {
        return data.length;
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public void recycle() {

    }
}
