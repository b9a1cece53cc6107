/*
 * Lets a BufferedInputStream read through a 64 KiB array borrowed from an ArrayPool instead of its
 * own buffer, and gives that array back to the pool once, through release.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;

/** A buffered stream whose buffer is borrowed from an ArrayPool and handed back by release(). */
public class BufferedPoolStream extends BufferedInputStream {
    public final ArrayPool pool;
    public byte[] borrowed;

    public BufferedPoolStream(InputStream in, ArrayPool pool) {
        super(in, 1);
        this.pool = pool;
        this.borrowed = pool.get(64 * 1024, byte[].class);
        this.buf = borrowed;
    }

    /** Gives the buffer back once (the stream must not be read after this). */
    public synchronized void release() {
        // The null check makes release idempotent, so a second call never puts the same array into
        // the pool twice.
        if (borrowed != null) {
            pool.put(borrowed);
            borrowed = null;
        }
    }
}
