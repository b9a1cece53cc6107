/*
 * Lock-free, thread-safe error accumulator built on an AtomicReference. It holds null, a single
 * error, a MultipleErrorsException, or the TERMINATED sentinel. Any number of threads may call
 * addThrowable concurrently. Whoever calls getThrowable first takes the collected errors and seals
 * the collector.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Collects the errors of a stream. {@link #getThrowable()} ends the collection: the errors
 * gathered so far are returned (several as one MultipleErrorsException) and later ones are refused.
 */
public final class ErrorCollector extends AtomicReference<Throwable> {
    /** Marks the collector as ended. */
    static final Throwable TERMINATED = new Throwable("No further exceptions");

    /** Adds {@code t}; returns false when the collector has already ended. */
    public boolean addThrowable(Throwable t) {
        // Compare-and-set loop: if another thread changed the value between get and compareAndSet,
        // the new value is rebuilt from the fresh state and retried.
        for (;;) {
            Throwable current = get();
            if (current == TERMINATED) {
                return false;
            }
            Throwable update;
            if (current == null) {
                update = t;
            } else {
                // The list is flattened so nesting never deepens. For example, A then B gives [A,
                // B], and C then gives a new exception holding [A, B, C].
                List<Throwable> all = new ArrayList<>();
                if (current instanceof MultipleErrorsException) {
                    all.addAll(((MultipleErrorsException) current).errors);
                } else {
                    all.add(current);
                }
                all.add(t);
                update = new MultipleErrorsException(all);
            }
            if (compareAndSet(current, update)) {
                return true;
            }
        }
    }

    /** Ends the collection and returns what was collected (null when nothing was). */
    public Throwable getThrowable() {
        Throwable current = get();
        // Once terminated, getAndSet is skipped, so a second call returns null.
        if (current != TERMINATED) {
            current = getAndSet(TERMINATED);
        }
        // getAndSet can itself return TERMINATED if another thread sealed the collector first. The
        // sentinel is never handed to callers.
        return current == TERMINATED ? null : current;
    }
}
