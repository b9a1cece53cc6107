/*
 * Static helpers for streams; the private constructor keeps the class from being instantiated.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stream helpers. */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** Copies everything from {@code in} to {@code out}; returns the number of bytes copied. */
    public static long copy(InputStream in, OutputStream out) throws IOException {
        // Reads in 8 KB chunks until end of stream and flushes out at the end; neither stream is
        // closed. An empty input returns 0.
        byte[] buffer = new byte[8192];
        long total = 0;
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
            total += n;
        }
        out.flush();
        return total;
    }
}
