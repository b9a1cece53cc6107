/*
 * Implements a one-shot result: set, setException, cancel and setFuture all end in complete, which
 * under the object's lock moves the state from pending to a final state once, records the value or
 * failure, wakes blocked get callers and detaches the listener list. Listeners added before
 * completion are queued, and those added afterwards run at once on the caller's thread. Each
 * listener is handed to its own executor, and listener or executor exceptions are logged rather
 * than passed on. get, report and toString read the final state under the same lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The base of the completable results: holds one value, failure or cancellation, set once, and the
 * listeners to run when that happens.
 *
 * @param <V> the value type
 */
public abstract class AbstractFuture<V> implements AdResult<V> {
    /**
     * Only PENDING ever changes, and complete moves it to one of the other three a single time.
     */
    private static final int PENDING = 0, VALUE = 1, FAILED = 2, CANCELLED = 3;

    private int state = PENDING;
    private V value;
    private Throwable failure;
    /**
     * Set to null on completion; addListener takes null to mean the listener must run at once.
     */
    private List<Runnable> listeners = new ArrayList<>();

    /** Completes with {@code value}; false if already complete. */
    protected boolean set(V value) {
        return complete(VALUE, value, null);
    }

    /** Fails with {@code throwable}; false if already complete. */
    protected boolean setException(Throwable throwable) {
        if (throwable == null) {
            throw new NullPointerException("throwable");
        }
        return complete(FAILED, null, throwable);
    }

    /**
     * Completes with the outcome of {@code future} once it is done; false if this was already
     * complete.
     */
    protected boolean setFuture(AdResult<? extends V> future) {
        // Only a quick check: the listener below still goes through complete, so if this future
        // completes first, the forwarded outcome is dropped because complete returns false.
        if (isDone()) {
            return false;
        }
        // Runs on whichever thread completes the source, so the outcome is copied without a thread
        // hop.
        future.addListener(() -> {
            try {
                set(Futures.getDone(future));
            } catch (ExecutionException e) {
                // Unwraps the ExecutionException so this future fails with the source's own cause,
                // not with a double wrapper.
                setException(e.getCause());
            } catch (CancellationException e) {
                // A cancelled source also cancels this future.
                cancel(false);
            } catch (Throwable t) {
                setException(t);
            }
        }, InlineExecutor.INSTANCE);
        return true;
    }

    /**
     * Returns false and changes nothing if already complete, so the first caller wins.
     */
    private boolean complete(int newState, V newValue, Throwable newFailure) {
        List<Runnable> toRun;
        synchronized (this) {
            if (state != PENDING) {
                return false;
            }
            state = newState;
            value = newValue;
            failure = newFailure;
            // Taking the list and nulling it inside the lock means each listener is either in this
            // snapshot or, if added later, finds null and runs itself, so none is lost or run
            // twice.
            toRun = listeners;
            listeners = null;
            notifyAll();
        }
        // Listeners run outside the lock, so a listener that calls back into this future cannot
        // deadlock.
        for (Runnable r : toRun) {
            runSafely(r);
        }
        // Runs once, after the listeners, and only on the call that made the transition.
        afterDone();
        return true;
    }

    /** Called once after completion, for subclasses that release resources. */
    protected void afterDone() {
    }

    private static void runSafely(Runnable r) {
        try {
            r.run();
        } catch (RuntimeException e) {
            AdLog.error("Listener threw: " + e);
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        if (listener == null || executor == null) {
            throw new NullPointerException();
        }
        // The queued task is the executor call itself, so a rejecting executor is logged instead
        // of failing complete or addListener.
        Runnable r = () -> {
            try {
                executor.execute(listener);
            } catch (RuntimeException e) {
                AdLog.error("Executor rejected listener: " + e);
            }
        };
        synchronized (this) {
            if (listeners != null) {
                listeners.add(r);
                return;
            }
        }
        // Already complete, so the wrapper runs now on the caller's thread, outside the lock.
        runSafely(r);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // mayInterruptIfRunning is not used; get rethrows the stored CancellationException.
        return complete(CANCELLED, null, new CancellationException("Future was cancelled."));
    }

    @Override
    public synchronized boolean isCancelled() {
        return state == CANCELLED;
    }

    @Override
    public synchronized boolean isDone() {
        return state != PENDING;
    }

    @Override
    public synchronized V get() throws InterruptedException, ExecutionException {
        // The loop guards against spurious wakeups, and wait releases the lock so complete can go
        // ahead.
        while (state == PENDING) {
            wait();
        }
        return report();
    }

    @Override
    public synchronized V get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // A fixed deadline keeps the total wait bounded across wakeups; for example, with a 2
        // second timeout and 0.5 s already waited, the next timedWait gets 1.5 s.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (state == PENDING) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException("Waited " + timeout + " " + unit);
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return report();
    }

    private V report() throws ExecutionException {
        switch (state) {
            case VALUE:
                return value;
            case CANCELLED:
                // Cancellation rethrows the stored exception itself instead of wrapping it.
                throw (CancellationException) failure;
            default:
                // FAILED: the cause is wrapped in an ExecutionException, as Future.get requires.
                throw new ExecutionException(failure);
        }
    }

    /** The failure this future completed with, or null. */
    protected synchronized Throwable tryInternalFastPathGetFailure() {
        // Null for a value, a cancellation or a pending state.
        return state == FAILED ? failure : null;
    }

    @Override
    public String toString() {
        synchronized (this) {
            String s = state == PENDING ? "PENDING" : state == VALUE ? "SUCCESS, result=[" + value + "]"
                    : state == FAILED ? "FAILURE, cause=[" + failure + "]" : "CANCELLED";
            return super.toString() + "[status=" + s + "]";
        }
    }
}
