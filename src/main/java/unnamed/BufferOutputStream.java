/*
 * A ByteArrayOutputStream that takes its backing arrays from a ByteArrayPool and returns them
 * there. Each growth borrows a larger array and hands back the old one, and close returns the
 * current one. Both write overloads call ensureCapacity before the superclass copies the bytes in.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BufferOutputStream extends ByteArrayOutputStream {
    public final ByteArrayPool pool;

    public BufferOutputStream(ByteArrayPool byteArrayPool, int initialSize) {
        this.pool = byteArrayPool;
        // The pool is always asked for at least 256 bytes, so new BufferOutputStream(pool, 100)
        // still requests 256.
        this.buf = this.pool.get(Math.max(initialSize, 256));
    }

    public final void ensureCapacity(int extra) {
        if (this.count + extra > this.buf.length) {
            // Grows to twice the needed size: count 250 in a 256-byte buffer plus a 10-byte write
            // asks the pool for 520.
            byte[] newBuf = this.pool.get((this.count + extra) * 2);
            // Only the first count bytes hold data, so only they are copied before the old array
            // goes back to the pool.
            System.arraycopy(this.buf, 0, newBuf, 0, this.count);
            this.pool.put(this.buf);
            this.buf = newBuf;
        }

    }

    @Override
    public void close() throws IOException {
        this.pool.put(this.buf);
        // After close the buffer is null, so writes must not follow close.
        this.buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        this.pool.put(this.buf);
    }

    @Override
    public synchronized void write(int oneByte) {
        this.ensureCapacity(1);
        super.write(oneByte);
    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int length) {
        this.ensureCapacity(length);
        super.write(buffer, offset, length);
    }
}
