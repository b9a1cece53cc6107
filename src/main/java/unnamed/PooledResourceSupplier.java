/*
 * Pool factory whose create method returns a new, empty PooledResource on each call.
 */
package unnamed;

public class PooledResourceSupplier implements PoolCallbacks.Factory<PooledResource<?>> {

    @Override
    public PooledResource<?> create() {
        return new PooledResource<>();
    }
}
