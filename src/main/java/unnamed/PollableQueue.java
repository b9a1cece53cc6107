/*
 * The drain loop relies on poll returning null for an empty queue, which is why null items can't
 * be offered.
 */
package unnamed;

/** A queue of stream items between a producer and the drain loop. Null items are not allowed. */
public interface PollableQueue<T> {
    boolean offer(T value);

    /** The next item, or null when the queue is empty. */
    T poll() throws Exception;

    boolean isEmpty();

    void clear();
}
