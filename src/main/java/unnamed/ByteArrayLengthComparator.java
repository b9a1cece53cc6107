/*
 * Orders byte arrays by length alone, shortest first, so equal-length arrays compare equal
 * whatever they hold.
 */
package unnamed;

import java.util.Comparator;

public class ByteArrayLengthComparator implements Comparator<byte[]> {
    @Override
    public int compare(byte[] left, byte[] right) {
        return left.length - right.length;
    }
}
