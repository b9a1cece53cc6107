/*
 * Wraps a stream and, after mark(n), counts the n bytes down as they are read or skipped. When the
 * count hits zero, read returns -1 and skip returns 0. reset() restores unlimited reads.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Keeps reads within the limit passed to mark() until reset() is called. */
public class LimitedInputStream extends FilterInputStream {
    /**
     * Sentinel for "no mark set". MIN_VALUE cannot collide with a real remaining count.
     */
    private static final int UNSET = Integer.MIN_VALUE;
    public int limit = UNSET;

    public LimitedInputStream(InputStream in) {
        super(in);
    }

    @Override
    public int available() throws IOException {
        boolean limitIsUnset = limit == UNSET;
        // Under a mark, never reports more than the remaining limit.
        return limitIsUnset ? super.available() : Math.min(limit, super.available());
    }

    @Override
    public synchronized void mark(int readLimit) {
        super.mark(readLimit);
        limit = readLimit;
    }

    @Override
    public int read() throws IOException {
        if (clampToLimit(1) == -1) {
            return -1;
        }
        int value = super.read();
        consumeLimit(1);
        return value;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        // With limit 10 and a request for 64 bytes, at most 10 are requested. If the wrapped
        // stream returns 6, the limit drops to 4.
        int read = (int) clampToLimit(byteCount);
        if (read == -1) {
            return -1;
        }
        int value = super.read(buffer, byteOffset, read);
        // A -1 result (end of stream) leaves the limit unchanged.
        consumeLimit(value);
        return value;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        limit = UNSET;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long skip = clampToLimit(byteCount);
        if (skip == -1) {
            return 0;
        }
        long value = super.skip(skip);
        consumeLimit(value);
        return value;
    }

    public final long clampToLimit(long byteCount) {
        long availableBytes = byteCount;
        if (limit == 0) {
            // EOF
            return -1;
        } else if (limit != UNSET && byteCount > limit) {
            // maximum bytes that can be read is the remaining limit
            availableBytes = limit;
        }
        return availableBytes;
    }

    public final void consumeLimit(long count) {
        if (limit != UNSET && count != -1) {
            // The cast back to int assumes counts stay within the int limit set by mark.
            limit = (int) (limit - count);
        }
    }
}
