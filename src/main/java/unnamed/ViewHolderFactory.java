/*
 * Two plain holders. The outer one keeps the ImageLoader. Builder keeps the four executors, the
 * request listener and the queue of reusable ResourceHolder jobs, all fixed at construction.
 * Neither copies nor checks its arguments, so a passed queue stays shared with its creator.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.Executor;

/** The engine behind image requests: the ImageLoader that runs their loads. */
public class ViewHolderFactory {
    public final ImageLoader loader;

    public ViewHolderFactory(ImageLoader loader) {
        this.loader = loader;
    }

    /** What each engine job (ResourceHolder) is made with. */
    public static class Builder {
        public final Executor diskCacheExecutor;
        public final Executor sourceExecutor;
        public final Executor sourceUnlimitedExecutor;
        public final Executor animationExecutor;
        public final RequestListener listener;
        /**
         * The jobs share this queue as their pool, so its thread safety depends on the queue
         * passed in.
         */
        public final Queue<ResourceHolder<?>> pool;

        public Builder(Executor diskCacheExecutor, Executor sourceExecutor, Executor sourceUnlimitedExecutor,
                Executor animationExecutor, RequestListener listener, Queue<ResourceHolder<?>> pool) {
            this.diskCacheExecutor = diskCacheExecutor;
            this.sourceExecutor = sourceExecutor;
            this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
            this.animationExecutor = animationExecutor;
            this.listener = listener;
            this.pool = pool;
        }
    }
}
