/*
 * Copies the bytes into the file through a 64 KiB buffer borrowed from the ArrayPool and returns
 * true only when the whole copy and close finish. I/O errors are logged at debug level and yield
 * false.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes an input stream to a file using a pooled buffer.
 */
public class StreamFileEncoder implements FileProcessor<InputStream> {

    public final ArrayPool bitmapPool;

    public StreamFileEncoder(ArrayPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean process(InputStream data, File file, Options options) {
        byte[] buffer = bitmapPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int read;
            while ((read = data.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            // Closing inside the try makes a failed close count as failure; the later close in
            // finally is a repeat, which FileOutputStream ignores.
            os.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
            // The buffer goes back to the pool on every path, including failure; the input stream
            // is left open for the caller.
            bitmapPool.put(buffer);
        }
        return success;
    }
}
