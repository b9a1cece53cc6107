/*
 * Wraps an input stream in a pool-backed buffered stream and marks its start so it can be read
 * again from the beginning; the nested factory builds one per stream, sharing a single array pool.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class MarkableStreamFetcher implements Rewinder<InputStream> {

  public final BufferedPoolStream stream;

  public MarkableStreamFetcher(InputStream is, ArrayPool byteArrayPool) {
    stream = new BufferedPoolStream(is, byteArrayPool);
    // Allows rewinding over the first 5 MB read.
    stream.mark(5242880);
  }

  @Override
  public InputStream rewindAndGet() throws IOException {
    // Under the mark contract, reset may throw IOException once more than the 5 MB mark limit has
    // been read since construction.
    stream.reset();
    return stream;
  }

  @Override
  public void cleanup() {
    // Called when the data is no longer needed, so the pooled buffer is handed back.
    stream.release();
  }

  public static final class Factory implements Rewinder.Factory<InputStream> {
    public final ArrayPool byteArrayPool;

    public Factory(ArrayPool byteArrayPool) {
      this.byteArrayPool = byteArrayPool;
    }

    @Override
    public Rewinder<InputStream> build(InputStream data) {
      return new MarkableStreamFetcher(data, byteArrayPool);
    }

    @Override
    public Class<InputStream> getDataClass() {
      return InputStream.class;
    }
  }
}
