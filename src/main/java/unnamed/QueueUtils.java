/*
 * Returns an ArrayDeque whose size argument is only an initial capacity; the queue still grows
 * past it.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/** Queues for object pools. */
public final class QueueUtils {
    private QueueUtils() {
    }

    public static <T> Queue<T> createQueue(int size) {
        return new ArrayDeque<>(size);
    }
}
