/*
 * Allows completion by a value, by a failure or by another AdResult, each forwarding unchanged to
 * AbstractFuture. complete is a second name for set and returns whatever set returns.
 */
package unnamed;

/** A result that the code holding it completes by hand. */
public class Completer<V> extends AbstractFuture<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public boolean setFuture(AdResult<? extends V> future) {
        return super.setFuture(future);
    }

    /** Same as {@link #set}. */
    public boolean complete(V value) {
        return set(value);
    }
}
