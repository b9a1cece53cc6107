/*
 * A mutable slot whose resource field stays null until set.
 */
package unnamed;

/** A pooled holder of one loaded resource; the pool's factory makes it empty. */
public final class PooledResource<Z> {
    public Resource<Z> resource;
}
