/*
 * Wraps a value with its class, a size and a recycle hook.
 */
package unnamed;

public interface Resource<Z> {
    Z get();

    Class<Z> getResourceClass();

    void recycle();

    int size();
}
