/*
 * Each operator wraps its source in an anonymous Single whose subscribeActual subscribes upstream
 * with an observer that adapts the signals before passing them on. Subscribing walks the chain
 * from the outermost wrapper back to the source; the value or error then travels forward through
 * the wrapping observers. Cancellation is shared through DisposableHandle objects:
 * SerialDisposable holds whichever upstream stage is current, and DisposableRefs.DISPOSED marks a
 * reference as finished. Observers get onSubscribe before their terminal call.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A deferred computation that ends with exactly one value or one error. Nothing runs until
 * {@link #subscribe}; {@link #subscribeOn} chooses the thread the work runs on and
 * {@link #observeOn} the thread the result is delivered on. Errors thrown by the work, by mappers
 * and by callbacks travel down to the error callback.
 */
public abstract class Single<T> {

    /** Runs the work for one observer; the observer gets onSubscribe first. */
    public abstract void subscribeActual(SingleObserver<? super T> observer);

    public final void subscribe(SingleObserver<? super T> observer) {
        NullChecks.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }

    /** Subscribes with two callbacks; the returned handle cancels the delivery. */
    public final DisposableHandle subscribe(ValueConsumer<? super T> onSuccess, ValueConsumer<? super Throwable> onError) {
        NullChecks.requireNonNull(onSuccess, "onSuccess is null");
        NullChecks.requireNonNull(onError, "onError is null");
        // The observer is itself the returned handle. Disposing it marks it DISPOSED, so a later
        // value is dropped and a later error goes to ErrorHooks.
        CallbackObserver<T> observer = new CallbackObserver<>(onSuccess, onError);
        subscribe(observer);
        return observer;
    }

    /** Calls {@code callable} for each subscriber; a null result is an error. */
    public static <T> Single<T> fromCallable(final Callable<? extends T> callable) {
        NullChecks.requireNonNull(callable, "callable is null");
        return new Single<T>() {
            @Override
            public void subscribeActual(SingleObserver<? super T> observer) {
                FlagDisposable d = new FlagDisposable();
                // onSubscribe runs before the callable, so an observer that disposes right away
                // prevents the call entirely.
                observer.onSubscribe(d);
                if (d.isDisposed()) {
                    return;
                }
                T value;
                try {
                    // A null result fails this check inside the try, so it reaches the observer as
                    // onError like any other failure.
                    value = NullChecks.requireNonNull(callable.call(), "The callable returned a null value");
                } catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    // Once disposed, no observer is listening, so the error goes to ErrorHooks
                    // rather than vanishing.
                    if (!d.isDisposed()) {
                        observer.onError(e);
                    } else {
                        ErrorHooks.onError(e);
                    }
                    return;
                }
                // A dispose that happens while call() runs drops the value.
                if (!d.isDisposed()) {
                    observer.onSuccess(value);
                }
            }
        };
    }

    /**
     * Every subscriber gets the stored value at once, on the subscribing thread. The
     * FlagDisposable passed along is never checked, so disposing does not stop this delivery.
     */
    public static <T> Single<T> just(final T value) {
        NullChecks.requireNonNull(value, "value is null");
        return new Single<T>() {
            @Override
            public void subscribeActual(SingleObserver<? super T> observer) {
                observer.onSubscribe(new FlagDisposable());
                observer.onSuccess(value);
            }
        };
    }

    /**
     * Every subscriber receives the same Throwable instance, supplied to ErrorSingle through a
     * Callable.
     */
    public static <T> Single<T> error(final Throwable error) {
        NullChecks.requireNonNull(error, "error is null");
        return new ErrorSingle<>(new Callable<Throwable>() {
            @Override
            public Throwable call() {
                return error;
            }
        });
    }

    /** Continues with the Single that {@code mapper} makes of the value. */
    public final <R> Single<R> flatMap(final ThrowingFunction<? super T, ? extends Single<? extends R>> mapper) {
        NullChecks.requireNonNull(mapper, "mapper is null");
        final Single<T> source = this;
        return new Single<R>() {
            @Override
            public void subscribeActual(final SingleObserver<? super R> observer) {
                // Downstream receives one handle. It first holds the source's subscription and is
                // then switched to the inner Single's, so a single dispose reaches whichever stage
                // is running.
                final SerialDisposable current = new SerialDisposable();
                observer.onSubscribe(current);
                source.subscribe(new SingleObserver<T>() {
                    @Override
                    public void onSubscribe(DisposableHandle d) {
                        current.replace(d);
                    }

                    @Override
                    public void onSuccess(T value) {
                        Single<? extends R> next;
                        try {
                            // If the mapper throws or returns null, the error goes straight
                            // downstream and no inner Single is subscribed.
                            next = NullChecks.requireNonNull(mapper.apply(value), "The mapper returned a null Single");
                        } catch (Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            observer.onError(e);
                            return;
                        }
                        // If downstream disposed while the mapper ran, the inner Single is never
                        // subscribed.
                        if (current.isDisposed()) {
                            return;
                        }
                        // Inner results pass through unchanged; its onSubscribe moves current onto
                        // the inner subscription.
                        next.subscribe(new SingleObserver<R>() {
                            @Override
                            public void onSubscribe(DisposableHandle d) {
                                current.replace(d);
                            }

                            @Override
                            public void onSuccess(R r) {
                                observer.onSuccess(r);
                            }

                            @Override
                            public void onError(Throwable e) {
                                observer.onError(e);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }
                });
            }
        };
    }

    /** Subscribes to this Single (runs its work) on {@code scheduler}. */
    public final Single<T> subscribeOn(final Scheduler scheduler) {
        NullChecks.requireNonNull(scheduler, "scheduler is null");
        final Single<T> source = this;
        return new Single<T>() {
            @Override
            public void subscribeActual(final SingleObserver<? super T> observer) {
                // upstream gets the source's own handle once the source subscribes on the
                // scheduler thread; task holds the scheduled work so that it can be cancelled
                // before it starts.
                final SerialDisposable upstream = new SerialDisposable();
                final SerialDisposable task = new SerialDisposable();
                // Downstream gets its handle before any scheduling, so it can dispose before the
                // work runs. dispose clears both parts, while isDisposed checks only upstream.
                observer.onSubscribe(new DisposableHandle() {
                    @Override
                    public void dispose() {
                        task.dispose();
                        upstream.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return upstream.isDisposed();
                    }
                });
                // If dispose already happened, replace disposes the freshly scheduled task's
                // handle immediately.
                task.replace(scheduler.scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        // This runs on the scheduler thread. The source's handle goes into
                        // upstream rather than downstream, which already has its handle, and
                        // results are forwarded on this same thread.
                        source.subscribe(new ForwardingObserver<T>(observer) {
                            @Override
                            public void onSubscribe(DisposableHandle d) {
                                upstream.replace(d);
                            }
                        });
                    }
                }));
            }
        };
    }

    /** Delivers the value or the error on {@code scheduler}. */
    public final Single<T> observeOn(final Scheduler scheduler) {
        NullChecks.requireNonNull(scheduler, "scheduler is null");
        final Single<T> source = this;
        return new Single<T>() {
            @Override
            public void subscribeActual(final SingleObserver<? super T> observer) {
                // link first holds the source's handle and then the handle of the scheduled
                // delivery, so dispose reaches whichever is pending.
                final SerialDisposable link = new SerialDisposable();
                source.subscribe(new SingleObserver<T>() {
                    @Override
                    public void onSubscribe(DisposableHandle d) {
                        link.replace(d);
                        // Downstream's onSubscribe runs on the thread where the source called it,
                        // not on the scheduler.
                        observer.onSubscribe(link);
                    }

                    @Override
                    public void onSuccess(final T value) {
                        // The value is captured and delivered later on the scheduler. If link was
                        // already disposed, replace disposes the new task's handle at once.
                        link.replace(scheduler.scheduleDirect(new Runnable() {
                            @Override
                            public void run() {
                                observer.onSuccess(value);
                            }
                        }));
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // Errors take the same scheduled path as values.
                        link.replace(scheduler.scheduleDirect(new Runnable() {
                            @Override
                            public void run() {
                                observer.onError(e);
                            }
                        }));
                    }
                });
            }
        };
    }

    /** Calls {@code onSubscribe} with the subscription before anything else; if it throws, that is the error. */
    public final Single<T> doOnSubscribe(final ValueConsumer<? super DisposableHandle> onSubscribe) {
        NullChecks.requireNonNull(onSubscribe, "onSubscribe is null");
        final Single<T> source = this;
        return new Single<T>() {
            @Override
            public void subscribeActual(final SingleObserver<? super T> observer) {
                source.subscribe(new ForwardingObserver<T>(observer) {
                    // Set when the callback threw. After that, downstream has already received its
                    // error and must not receive the source's later signals.
                    boolean failed;

                    @Override
                    public void onSubscribe(DisposableHandle d) {
                        try {
                            onSubscribe.accept(d);
                        } catch (Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            failed = true;
                            // The source's handle is disposed so it can stop, and
                            // ErrorSignals.error hands the failure to downstream in place of the
                            // subscription.
                            d.dispose();
                            ErrorSignals.error(e, observer);
                            return;
                        }
                        // On success, downstream gets the source's own handle without any
                        // wrapping.
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onSuccess(T value) {
                        if (!failed) {
                            observer.onSuccess(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A late error after the callback failed goes to ErrorHooks; a late value
                        // is simply dropped.
                        if (failed) {
                            ErrorHooks.onError(e);
                        } else {
                            observer.onError(e);
                        }
                    }
                });
            }
        };
    }

    /** Runs {@code action} once, after the value or the error was delivered, or on dispose. */
    public final Single<T> doFinally(final SimpleAction action) {
        NullChecks.requireNonNull(action, "action is null");
        final Single<T> source = this;
        return new Single<T>() {
            @Override
            public void subscribeActual(final SingleObserver<? super T> observer) {
                // compareAndSet on ran limits the action to one run, even when dispose races with
                // a terminal signal.
                final AtomicBoolean ran = new AtomicBoolean();
                final Runnable runFinally = new Runnable() {
                    @Override
                    public void run() {
                        if (ran.compareAndSet(false, true)) {
                            try {
                                action.run();
                            } catch (Throwable e) {
                                FatalErrors.throwIfFatal(e);
                                // The observer may already have finished, so a failure of the
                                // action goes to ErrorHooks instead.
                                ErrorHooks.onError(e);
                            }
                        }
                    }
                };
                source.subscribe(new ForwardingObserver<T>(observer) {
                    @Override
                    public void onSubscribe(final DisposableHandle d) {
                        // Downstream gets a wrapper whose dispose cancels upstream first and only
                        // then runs the action.
                        observer.onSubscribe(new DisposableHandle() {
                            @Override
                            public void dispose() {
                                d.dispose();
                                runFinally.run();
                            }

                            @Override
                            public boolean isDisposed() {
                                return d.isDisposed();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(T value) {
                        // Downstream is notified before the action runs; if its onSuccess throws,
                        // this call to runFinally is skipped.
                        observer.onSuccess(value);
                        runFinally.run();
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                        runFinally.run();
                    }
                });
            }
        };
    }

    /** Passes every signal on to another observer. */
    abstract static class ForwardingObserver<T> implements SingleObserver<T> {
        final SingleObserver<? super T> downstream;

        ForwardingObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }

    /** A disposable that is only a flag. */
    static final class FlagDisposable implements DisposableHandle {
        /**
         * volatile, so a dispose on one thread is seen by the isDisposed checks in fromCallable
         * running on another thread.
         */
        private volatile boolean disposed;

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /** Holds the current upstream; once disposed, anything set later is disposed at once. */
    static final class SerialDisposable extends AtomicReference<DisposableHandle> implements DisposableHandle {
        void replace(DisposableHandle next) {
            // A compare-and-set loop that retries when another thread changed the reference
            // between get and compareAndSet. The handle being replaced is not disposed here.
            for (;;) {
                DisposableHandle current = get();
                // DISPOSED is final: the holder keeps it and disposes any newcomer, so an upstream
                // that arrives late cannot outlive the cancellation.
                if (current == DisposableRefs.DISPOSED) {
                    if (next != null) {
                        next.dispose();
                    }
                    return;
                }
                if (compareAndSet(current, next)) {
                    return;
                }
            }
        }

        @Override
        public void dispose() {
            DisposableRefs.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableRefs.DISPOSED;
        }
    }

    /** Observer behind {@link #subscribe(ValueConsumer, ValueConsumer)}. */
    static final class CallbackObserver<T> extends AtomicReference<DisposableHandle> implements SingleObserver<T>, DisposableHandle {
        private final ValueConsumer<? super T> onSuccess;
        private final ValueConsumer<? super Throwable> onError;

        CallbackObserver(ValueConsumer<? super T> onSuccess, ValueConsumer<? super Throwable> onError) {
            this.onSuccess = onSuccess;
            this.onError = onError;
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            DisposableRefs.setOnce(this, d);
        }

        @Override
        public void onSuccess(T value) {
            // A value that arrives after dispose or after a terminal call is dropped silently,
            // whereas a late error is reported.
            if (isDisposed()) {
                return;
            }
            // Marking the observer DISPOSED before calling the consumer makes the callbacks
            // one-shot: any second signal is caught by the isDisposed checks.
            lazySet(DisposableRefs.DISPOSED);
            try {
                onSuccess.accept(value);
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                ErrorHooks.onError(e);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (isDisposed()) {
                // An error with no listener left goes to ErrorHooks.
                ErrorHooks.onError(error);
                return;
            }
            lazySet(DisposableRefs.DISPOSED);
            try {
                onError.accept(error);
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                // If onError itself throws, the original error and the new one are reported
                // together.
                ErrorHooks.onError(new MultipleErrorsException(java.util.Arrays.asList(error, e)));
            }
        }

        @Override
        public void dispose() {
            DisposableRefs.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableRefs.DISPOSED;
        }
    }
}
