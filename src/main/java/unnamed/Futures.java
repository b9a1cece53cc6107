/*
 * Builds AdResults on top of Completer. Each combinator creates a Completer, hooks a listener onto
 * its input or inputs, and completes the Completer from their outcome. Listeners that only unwrap
 * an outcome are registered with InlineExecutor.INSTANCE, while user code (transform steps,
 * fallbacks, combiners) runs on the caller's executor. Failures are passed on unwrapped: getDone
 * throws ExecutionException, and each caller hands its cause to setException, not the wrapper. An
 * executor that refuses the work, or a function that throws, fails the output instead of escaping
 * to the caller.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Builds, chains and waits for {@link AdResult}s. */
public final class Futures {
    private Futures() {
    }

    /** A result that already holds {@code value}. */
    public static <V> AdResult<V> immediateFuture(V value) {
        // The value is set before the result is returned, so every listener added later finds the
        // result already done.
        Completer<V> c = new Completer<>();
        c.set(value);
        return c;
    }

    /** Same as {@link #immediateFuture}. */
    public static <V> AdResult<V> immediate(V value) {
        return immediateFuture(value);
    }

    /** A result that already failed with {@code failure}. */
    public static <V> AdResult<V> immediateFailedFuture(Throwable failure) {
        Completer<V> c = new Completer<>();
        c.setException(failure);
        return c;
    }

    /** Same as {@link #immediateFailedFuture}. */
    public static <V> AdResult<V> failed(Throwable failure) {
        return immediateFailedFuture(failure);
    }

    /** The value of a result that is done, without waiting; its failure as ExecutionException. */
    public static <V> V getDone(java.util.concurrent.Future<V> future) throws ExecutionException {
        // getDone is meant only for results that are already done, so it fails fast instead of
        // blocking on get.
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            // An interrupt during get is swallowed and get is retried; the finally block sets the
            // thread's interrupt flag again, so the caller can still see that it was interrupted.
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Waits for {@code future} without being interrupted and returns its value; a failure comes back
     * unchecked (its cause if it is a RuntimeException or Error).
     */
    public static <V> V await(AdResult<V> future) {
        // Unlike getDone, await blocks until the result is done, and it retries through interrupts
        // in the same way.
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                } catch (ExecutionException e) {
                    // Example: a failure caused by IllegalArgumentException is rethrown as that
                    // same exception, while an IOException comes back wrapped in
                    // IllegalStateException. A CancellationException thrown by get is not caught
                    // here and propagates as it is.
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new IllegalStateException(cause);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** A result holding {@code fn} applied to the value of {@code input}, run on {@code executor}. */
    public static <I, O> AdResult<O> transform(AdResult<I> input, Transformer<? super I, ? extends O> fn,
            Executor executor) {
        // The plain value is wrapped with immediateFuture so that one code path serves both kinds
        // of step; an exception thrown by fn is caught inside transformAsync. Example: an input
        // holding 2 with x -> x * 3 yields a result holding 6 once the executor has run the step.
        return transformAsync(input, value -> immediateFuture(fn.apply(value)), executor);
    }

    /** A result that follows the result {@code fn} returns for the value of {@code input}. */
    public static <I, O> AdResult<O> transform(AdResult<I> input, ErrorHandler<? super I, ? extends O> fn,
            Executor executor) {
        return transformAsync(input, fn, executor);
    }

    /** A result that follows the result {@code fn} returns for the value of {@code input}. */
    public static <I, O> AdResult<O> transformAsync(AdResult<I> input, ErrorHandler<? super I, ? extends O> fn,
            Executor executor) {
        Completer<O> out = new Completer<>();
        // This listener only inspects the input's outcome; fn itself runs later, on the caller's
        // executor.
        input.addListener(() -> {
            I value;
            try {
                value = getDone(input);
            } catch (ExecutionException e) {
                // The ExecutionException is unwrapped, so the output fails with the same cause as
                // the input.
                out.setException(e.getCause());
                return;
            } catch (CancellationException e) {
                // Cancellation is passed on as cancellation, not as a failure, so isCancelled is
                // true on the output as well.
                out.cancel(false);
                return;
            } catch (Throwable t) {
                out.setException(t);
                return;
            }
            try {
                executor.execute(() -> {
                    try {
                        AdResult<? extends O> next = fn.apply(value);
                        // A null result would leave the output with nothing to follow, so it is
                        // turned into a failure that names fn.
                        if (next == null) {
                            out.setException(new NullPointerException(
                                    "Function returned null instead of a result: " + fn));
                        } else {
                            // From here on, the output completes however next completes.
                            out.setFuture(next);
                        }
                    } catch (Throwable t) {
                        out.setException(t);
                    }
                });
            } catch (RuntimeException e) {
                // If the executor refuses the task, fn never runs and the output fails with the
                // refusal.
                out.setException(e);
            }
        }, InlineExecutor.INSTANCE);
        return out;
    }

    /**
     * A result that holds the value of {@code input}, or, when {@code input} fails with a
     * {@code type}, the result {@code fallback} returns for that failure.
     */
    public static <V, X extends Throwable> AdResult<V> catching(AdResult<? extends V> input, Class<X> type,
            ErrorHandler<? super X, ? extends V> fallback, Executor executor) {
        Completer<V> out = new Completer<>();
        input.addListener(() -> {
            Throwable failure;
            try {
                // Success is copied straight through; no executor is used and fallback is never
                // called.
                out.set(getDone(input));
                return;
            } catch (ExecutionException e) {
                failure = e.getCause();
            } catch (Throwable t) {
                // A CancellationException also lands here, so a broad type such as
                // RuntimeException.class sends cancellation to the fallback too.
                failure = t;
            }
            // A failure of any other type passes through unchanged. Example: with type
            // IOException.class, an IllegalArgumentException failure fails the output with that
            // IllegalArgumentException.
            if (!type.isInstance(failure)) {
                out.setException(failure);
                return;
            }
            X caught = type.cast(failure);
            try {
                executor.execute(() -> {
                    try {
                        AdResult<? extends V> next = fallback.apply(caught);
                        if (next == null) {
                            out.setException(new NullPointerException("Fallback returned null: " + fallback));
                        } else {
                            out.setFuture(next);
                        }
                    } catch (Throwable t) {
                        out.setException(t);
                    }
                });
            } catch (RuntimeException e) {
                out.setException(e);
            }
        }, InlineExecutor.INSTANCE);
        return out;
    }

    /**
     * A result that holds the value of {@code input}, or fails with a {@link TimeoutException} when
     * {@code input} is not done within the time; {@code input} is then cancelled.
     */
    public static <V> AdResult<V> withTimeout(AdResult<V> input, long time, TimeUnit unit,
            ScheduledExecutorService scheduler) {
        // An input that is already done is returned as it is, and no timer is scheduled.
        if (input.isDone()) {
            return input;
        }
        Completer<V> out = new Completer<>();
        ScheduledFuture<?> timer = scheduler.schedule(() -> {
            // The timer and the input's listener race to complete the output; the input is
            // cancelled only when setException reports true here.
            if (out.setException(new TimeoutException("Timed out after " + time + " " + unit))) {
                input.cancel(true);
            }
        }, time, unit);
        input.addListener(() -> {
            // When the input finishes first, the pending timer is dropped; passing false means a
            // timer task that is already running is not interrupted.
            timer.cancel(false);
            try {
                out.set(getDone(input));
            } catch (ExecutionException e) {
                out.setException(e.getCause());
            } catch (Throwable t) {
                out.setException(t);
            }
        }, InlineExecutor.INSTANCE);
        return out;
    }

    /** Runs {@code callback} on {@code executor} with the outcome of {@code future}. */
    public static <V> void addCallback(AdResult<V> future, ResultCallback callback, Executor executor) {
        // A null callback is rejected right away, at registration, instead of failing later when
        // the future completes.
        if (callback == null) {
            throw new NullPointerException("callback");
        }
        // Unlike the other combinators, this listener itself runs on the caller's executor.
        future.addListener(() -> {
            Object value;
            try {
                value = getDone(future);
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (Throwable t) {
                callback.onFailure(t);
                return;
            }
            // onSuccess is called outside the try block, so an exception thrown by onSuccess never
            // reaches onFailure.
            callback.onSuccess(value);
        }, executor);
    }

    /** Waits for all of {@code futures} before a combining step runs; see {@link Combiner#call}. */
    public static Combiner combine(AdResult<?>... futures) {
        // Arrays.asList gives a fixed-size list view over the varargs array.
        return new Combiner(Arrays.asList(futures));
    }

    /** Runs a step once all of its results are done. */
    public static final class Combiner {
        private final List<AdResult<?>> futures;

        Combiner(List<AdResult<?>> futures) {
            this.futures = futures;
        }

        /**
         * A result holding what {@code combiner} returns, called on {@code executor} once every
         * result is done (the combiner reads them itself; the first failure fails the whole).
         */
        public <C> AdResult<C> call(Callable<C> combiner, Executor executor) {
            Completer<C> out = new Completer<>();
            // The one-element array is both a mutable counter that the lambdas can capture and the
            // lock they share.
            int[] left = {futures.size()};
            Runnable onDone = () -> {
                synchronized (left) {
                    // Example: with three inputs, the listeners drop the count to 2, 1 and then 0;
                    // only the listener that reaches 0 goes on to check the outcomes.
                    if (--left[0] > 0) {
                        return;
                    }
                }
                // Outcomes are checked in list order, so the first failure in the list decides the
                // output's failure, not the first one that happened; any later failures are
                // ignored.
                for (AdResult<?> f : futures) {
                    try {
                        getDone(f);
                    } catch (ExecutionException e) {
                        out.setException(e.getCause());
                        return;
                    } catch (Throwable t) {
                        out.setException(t);
                        return;
                    }
                }
                try {
                    executor.execute(() -> {
                        try {
                            out.set(combiner.call());
                        } catch (Throwable t) {
                            out.setException(t);
                        }
                    });
                } catch (RuntimeException e) {
                    out.setException(e);
                }
            };
            // With no inputs, no listener would ever fire, so the count is set to 1 and onDone
            // runs once directly; it drops the count to 0 and the combiner is scheduled at once.
            if (futures.isEmpty()) {
                left[0] = 1;
                onDone.run();
            }
            for (AdResult<?> f : futures) {
                f.addListener(onDone, InlineExecutor.INSTANCE);
            }
            return out;
        }
    }
}
