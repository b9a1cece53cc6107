/*
 * Queue of non-null items backed by a ConcurrentLinkedQueue, so it grows without bound. Offer,
 * poll, isEmpty and clear all forward to that queue.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Unbounded queue for stream items; the capacity hint only sizes the first chunk. */
public final class LinkedArrayQueue<T> implements PollableQueue<T> {
    private final ConcurrentLinkedQueue<T> items = new ConcurrentLinkedQueue<>();

    /**
     * A zero or negative hint throws IllegalArgumentException; a positive hint is not stored.
     */
    public LinkedArrayQueue(int capacityHint) {
        if (capacityHint <= 0) {
            throw new IllegalArgumentException("capacityHint > 0 required but it was " + capacityHint);
        }
    }

    @Override
    public boolean offer(T value) {
        // Null is refused because poll returns null to mean empty.
        if (value == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        return items.offer(value);
    }

    @Override
    public T poll() {
        // Returns null when the queue is empty.
        return items.poll();
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public void clear() {
        items.clear();
    }
}
