/*
 * Turns an InputStream into a readable file descriptor by copying it into a pipe on a background
 * pool.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class StreamPipes {
    public static ParcelFileDescriptor pipeFrom(InputStream inputStream) throws IOException {
        // Index 0 is the read end returned to the caller. Index 1 is the write end, which goes to
        // the writer task.
        ParcelFileDescriptor[] createPipe = ParcelFileDescriptor.createPipe();
        ParcelFileDescriptor parcelFileDescriptor = createPipe[0];
        // The copy runs after this method returns, so readers may block until data arrives.
        BackgroundExecutors.POOL.execute(new InputStreamPipeWriter(inputStream, createPipe[1]));
        return parcelFileDescriptor;
    }
}
