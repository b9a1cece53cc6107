/*
 * Pool factory that builds a new ResourceHolder on each create call from the builder's executors,
 * listener and pool.
 */
package unnamed;

public class ResourceHolderProvider implements PoolCallbacks.Factory<ResourceHolder<?>> {
    public final ViewHolderFactory.Builder builder;

    public ResourceHolderProvider(ViewHolderFactory.Builder builder) {
        this.builder = builder;
    }

    @Override // unnamed.PoolCallbacks.Factory
    public ResourceHolder<?> create() {
        // The builder's fields are read at each call, so changes made to the builder reach the
        // holders created afterward.
        ViewHolderFactory.Builder jobBuilder = this.builder;
        return new ResourceHolder<>(jobBuilder.diskCacheExecutor, jobBuilder.sourceExecutor, jobBuilder.sourceUnlimitedExecutor, jobBuilder.animationExecutor, jobBuilder.listener, jobBuilder.pool);
    }
}
