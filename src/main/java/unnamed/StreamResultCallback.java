/*
 * One callback object per RemoteAdRequestClientTask; onStream is the only way it touches the task.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

/** Hands the response stream sent by the remote ad request service to its task. */
public final class StreamResultCallback {
    public final RemoteAdRequestClientTask task;

    public StreamResultCallback(RemoteAdRequestClientTask task) {
        this.task = task;
    }

    // Completes the task's future with a stream that reads the given descriptor.
    public void onStream(ParcelFileDescriptor descriptor) {
        // AutoCloseInputStream closes the descriptor when the stream is closed, so whoever takes
        // the stream from the future must close it.
        task.responseFuture.set(new ParcelFileDescriptor.AutoCloseInputStream(descriptor));
    }
}
