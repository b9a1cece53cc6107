/*
 * Buffers bytes in an array borrowed from an ArrayPool and writes them to the wrapped stream in
 * chunks, 64 KiB by default. Bytes collect at buffer[0..count); whenever the buffer fills, it is
 * written out and count resets to zero. close flushes, closes the wrapped stream, then returns the
 * array to the pool.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {
  public int count;
  public final OutputStream out;
  public ArrayPool pool;
  public byte[] buffer;

  public PooledBufferedOutputStream(OutputStream out, ArrayPool byteArrayPool) {
    this(out, byteArrayPool, 64 * 1024);
  }

  public PooledBufferedOutputStream(
      OutputStream out, ArrayPool byteArrayPool, int bufferSize) {
    this.out = out;
    this.pool = byteArrayPool;
    this.buffer = byteArrayPool.get(bufferSize, byte[].class);
  }

  public final void flushBuffer() throws IOException {
    if (count > 0) {
      out.write(buffer, 0, count);
      count = 0;
    }
  }

  public final void flushIfFull() throws IOException {
    if (count == buffer.length) {
      flushBuffer();
    }
  }

  public final void releaseBuffer() {
    if (buffer != null) {
      pool.put(buffer);
      buffer = null;
    }
  }

  @Override
  public void close() throws IOException {
    try {
      flush();
    } finally {
      out.close();
    }
    // Reached only if closing the wrapped stream did not throw; buffer becomes null, so a second
    // release does not return the array twice.
    releaseBuffer();
  }

  @Override
  public void flush() throws IOException {
    flushBuffer();
    out.flush();
  }

  @Override
  public void write(int b) throws IOException {
    buffer[count++] = (byte) b;
    flushIfFull();
  }

  @Override
  public void write(byte[] b) throws IOException {
    write(b, 0, b.length);
  }

  @Override
  public void write(byte[] b, int offset, int length) throws IOException {
    int written = 0;
    do {
      int bytesLeft = length - written;
      int dstPos = offset + written;
      // With an empty buffer and at least a full buffer's worth left, the rest skips copying: a
      // 100 KiB write into an empty 64 KiB buffer goes straight to the wrapped stream.
      if (count == 0 && bytesLeft >= buffer.length) {
        out.write(b, dstPos, bytesLeft);
        return;
      }
      int numBytes = Math.min(bytesLeft, buffer.length - count);
      System.arraycopy(b, dstPos, buffer, count, numBytes);
      count += numBytes;
      written += numBytes;
      flushIfFull();
    } while (written < length);
  }
}
