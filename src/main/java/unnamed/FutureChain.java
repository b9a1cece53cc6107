/*
 * Wraps an AdResult so steps can be chained fluently. Each then call builds a new chain around
 * Futures.transform or Futures.transformAsync and leaves the receiver unchanged. Every Future
 * method forwards to the wrapped result, so a chain behaves exactly like the result of its last
 * step.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A result with steps chained on it: {@code FutureChain.start(r).then(f, e).then(g, e)}. */
public final class FutureChain<V> implements AdResult<V> {
    private final AdResult<V> delegate;

    private FutureChain(AdResult<V> delegate) {
        this.delegate = delegate;
    }

    public static <V> FutureChain<V> start(AdResult<V> result) {
        // An existing chain is returned as it is, so calling start on a chain never nests one
        // wrapper inside another; any other result gets a new wrapper.
        return result instanceof FutureChain ? (FutureChain<V>) result : new FutureChain<>(result);
    }

    /** The chain followed by the result {@code step} returns for this value. */
    public <O> FutureChain<O> then(ErrorHandler<? super V, ? extends O> step, Executor executor) {
        // The step returns a result that the new chain then follows; if the step returns null, or
        // throws, the new chain fails instead.
        return new FutureChain<>(Futures.transformAsync(delegate, step, executor));
    }

    /** The chain followed by {@code step} applied to this value. */
    public <O> FutureChain<O> then(Transformer<? super V, ? extends O> step, Executor executor) {
        // The plain value the step returns becomes the new chain's value; if the step throws, the
        // new chain fails with that exception.
        return new FutureChain<>(Futures.transform(delegate, step, executor));
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
