/*
 * Reuses objects through a queue capped at 20. acquire takes a pooled object or makes a new one
 * with create. release drops any object offered once 20 are already queued.
 */
package unnamed;

import java.util.Queue;

public abstract class ObjectPool<T extends Poolable> {

    private static final int DEFAULT_MAX_POOL_SIZE = 20;

    public final Queue<T> pool;

    public ObjectPool() {
        pool = QueueUtils.createQueue(DEFAULT_MAX_POOL_SIZE);
    }

    public abstract T create();

    public void release(T object) {
        if (pool.size() < DEFAULT_MAX_POOL_SIZE) {
            pool.offer(object);
        }
    }

    public T acquire() {
        T object = pool.poll();
        return object == null ? create() : object;
    }
}
