package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A result that is computed later: a {@link Future} that also runs listeners once it is done.
 *
 * @param <V> the value type
 */
public interface AdResult<V> extends Future<V> {
    /** Runs {@code listener} on {@code executor} when this result completes (at once if it already has). */
    void addListener(Runnable listener, Executor executor);
}
