package unnamed;

/**
 * Pool factory: each call returns a new PooledResource instance.
 */
public class PooledResourceSupplier implements Provider2.Factory<PooledResource<?>> {

    @Override
    public PooledResource<?> create() {
        return new PooledResource<>();
    }
}
