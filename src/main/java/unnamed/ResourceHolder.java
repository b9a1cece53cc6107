/*
 * Immutable record of one engine job's setup: four executors for disk cache, source, unlimited
 * source and animation work, the RequestListener told when the job ends, and the queue the holder
 * returns to.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.Executor;

/** One engine job: the executors it runs on, the listener told its end and the pool it returns to. */
public final class ResourceHolder<R> {
    public final Executor diskCacheExecutor;
    public final Executor sourceExecutor;
    public final Executor sourceUnlimitedExecutor;
    public final Executor animationExecutor;
    public final RequestListener listener;
    /**
     * The queue is passed in rather than created here, so several holders can share one pool.
     */
    public final Queue<ResourceHolder<?>> pool;

    public ResourceHolder(Executor diskCacheExecutor, Executor sourceExecutor, Executor sourceUnlimitedExecutor,
            Executor animationExecutor, RequestListener listener, Queue<ResourceHolder<?>> pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.listener = listener;
        this.pool = pool;
    }
}
