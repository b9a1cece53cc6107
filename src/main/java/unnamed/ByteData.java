/*
 * Value type over a private byte array that is copied on the way in and on the way out, so the
 * held bytes never change after construction. Equality and hashing compare contents.
 */
package unnamed;

import java.util.Arrays;

/** An immutable byte string. */
public final class ByteData {
    public static final ByteData EMPTY = new ByteData(new byte[0]);

    private final byte[] bytes;

    /**
     * Private, so every outside instance is built through copyOf, which clones.
     */
    private ByteData(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Copies {@code bytes}, so later changes to the array do not show. */
    public static ByteData copyOf(byte[] bytes) {
        return new ByteData(bytes.clone());
    }

    /** Same as {@link #copyOf}. */
    public static ByteData wrap(byte[] bytes) {
        return copyOf(bytes);
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public byte[] getBytes() {
        return toByteArray();
    }

    public int size() {
        return bytes.length;
    }

    public byte byteAt(int i) {
        // Indexes straight into the array, so an index outside 0..size()-1 throws
        // ArrayIndexOutOfBoundsException.
        return bytes[i];
    }

    @Override
    public boolean equals(Object o) {
        // Two instances built from different arrays with the same bytes are equal, and hashCode
        // agrees with this.
        return o instanceof ByteData && Arrays.equals(bytes, ((ByteData) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
