/*
 * Adds the listenable-future interface to the base future and makes the timed get final, so
 * subclasses keep the base class's waiting behavior unchanged.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ListenableFutureImpl<V> extends AbstractFuture<V> implements FutureSupport.ListenableFuture<V> {

    @Override
    public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException,
            TimeoutException {
        return super.get(timeout, unit);
    }
}
