/*
 * Keeps one process-wide instance, created on the first request, and does not keep the context.
 * Client ids come from an atomic counter that starts at 0, so clients get 0, 1, 2 and so on.
 * Queued calls are stored as arrays of api, type and call, and enqueue and the count are
 * synchronized on the manager.
 */
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Numbers the API clients of the app and queues their calls (as read or write calls). */
public final class ApiManager {
    private static ApiManager instance;

    private final AtomicInteger nextId = new AtomicInteger();
    private final List<Object[]> queued = new ArrayList<>();

    private ApiManager() {
    }

    public static synchronized ApiManager getInstance(Context context) {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    public int nextClientId() {
        return nextId.getAndIncrement();
    }

    /** Queues {@code call} of {@code api}; {@code type} is 0 for a read and 1 for a write. */
    public synchronized void enqueue(GoogleApi<?> api, int type, ApiCall<?, ?> call) {
        queued.add(new Object[] {api, type, call});
    }

    public synchronized int queuedCount() {
        return queued.size();
    }

    /** The manager's side of a client's connection. */
    public interface ClientConnection<O> extends ServiceConnectionCallbacks.ConnectionCallbacks,
            ServiceConnectionCallbacks.OnConnectionFailedListener {
    }
}
