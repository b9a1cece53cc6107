/*
 * Maps each upstream item to an inner source but forwards items only from the most recent one. On
 * each new item the previous inner is disposed and a new one is subscribed. The main observer
 * counts upstream items in emitted, and each inner carries the count at its creation, so a stale
 * inner can no longer enqueue items or mark itself done. A drain loop, serialized by the
 * AtomicInteger that FlatMapMain extends, moves items from the current inner's queue downstream
 * and decides when to complete or fail. delayErrors controls whether an error ends the stream at
 * once or only after the active inner has finished.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapObservable<T, R> extends SourcedStream<T, R> {
    public final ThrowingFunction<? super T, ? extends StreamSource<? extends R>> mapper;
    public final boolean delayErrors;
    public final int prefetch;

    public FlatMapObservable(StreamSource<T> source,
                             ThrowingFunction<? super T, ? extends StreamSource<? extends R>> mapper,
                             int prefetch,
                             boolean delayErrors) {
        super(source);
        this.mapper = mapper;
        this.prefetch = prefetch;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(StreamObserver<? super R> t) {
        // A scalar source is handled directly by the helper, and no main observer is created for
        // it.
        if (ScalarSubscribeHelper.tryScalarSubscribe(super.source, t, mapper)) {
            return;
        }
        super.source.subscribe(new FlatMapMain<T, R>(t, mapper, prefetch, delayErrors));
    }

    static final class FlatMapMain<T, R> extends AtomicInteger implements StreamObserver<T>, DisposableHandle {

        public final StreamObserver<? super R> downstream;

        public final ThrowingFunction<? super T, ? extends StreamSource<? extends R>> mapper;

        public final int prefetchSize;

        public final boolean delayErrors;

        public DisposableHandle upstream;

        public volatile long emitted;

        public final AtomicReference<FlatMapInner<T, R>> current;

        public volatile boolean done;

        public final ErrorCollector errors;

        public volatile boolean cancelled;

        /**
         * Starts out disposed. Once stored in current it marks the operator as torn down, and
         * onNext's subscribe loop stops installing new inners.
         */
        public static final FlatMapInner<Object, Object> INNER_DISPOSED;
        static {
            INNER_DISPOSED = new FlatMapInner<Object, Object>(null, -1, 1);
            INNER_DISPOSED.dispose2();
        }

        public FlatMapMain(StreamObserver<? super R> actual, ThrowingFunction<? super T, ? extends StreamSource<? extends R>> mapper, int prefetchSize, boolean delayErrors) {
            this.downstream = actual;
            this.mapper = mapper;
            this.prefetchSize = prefetchSize;
            this.delayErrors = delayErrors;
            this.current = new AtomicReference<FlatMapInner<T, R>>();
            this.errors = new ErrorCollector();
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            if (DisposableRefs.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // The count is bumped before mapping, so the previous inner is stale as soon as this
            // item arrives, even if it keeps signalling.
            long c = emitted + 1;
            emitted = c;

            FlatMapInner<T, R> inner = current.get();
            if (inner != null) {
                inner.dispose2();
            }

            StreamSource<? extends R> p;

            try {
                StreamSource<? extends R> mapped = mapper.apply(t);
                NullChecks.requireNonNull(mapped, "The ObservableSource returned is null");
                p = mapped;
            } catch (Throwable ex) {
                FatalErrors.throwIfFatal(ex);
                upstream.dispose();
                onError(ex);
                return;
            }

            FlatMapInner<T, R> nextInner = new FlatMapInner<T, R>(this, c, prefetchSize);

            // The CAS loop retries if current changed in the meantime. It gives up without
            // subscribing if the sentinel is present, because the operator has then been disposed
            // or failed.
            for (;;) {
                inner = current.get();
                if (inner == INNER_DISPOSED) {
                    break;
                }
                if (current.compareAndSet(inner, nextInner)) {
                    p.subscribe(nextInner);
                    break;
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            // Only errors arriving before termination and accepted by the collector are delivered;
            // all others go to the global hook. Without delayErrors the active inner is dropped at
            // once.
            if (!done && errors.addThrowable(t)) {
                if (!delayErrors) {
                    disposeInner();
                }
                done = true;
                drain();
            } else {
                ErrorHooks.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                drain();
            }
        }

        @Override
        public void dispose() {
            // The flag makes a repeated dispose a no-op. Both upstream and the active inner are
            // released.
            if (!cancelled) {
                cancelled = true;
                upstream.dispose();
                disposeInner();
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }

        @SuppressWarnings("unchecked")
        public void disposeInner() {
            FlatMapInner<T, R> a = current.get();
            // The first check avoids a write when the sentinel is already in place. getAndSet then
            // ensures that only one caller disposes the inner it replaced.
            if (a != INNER_DISPOSED) {
                a = current.getAndSet((FlatMapInner<T, R>) INNER_DISPOSED);
                if (a != INNER_DISPOSED && a != null) {
                    a.dispose2();
                }
            }
        }

        public void innerError(FlatMapInner<T, R> sender, Throwable ex) {
            // An error from a stale inner is not part of the output and goes to the global hook.
            // Without delayErrors the upstream is stopped. Marking the sender done lets drain
            // clear it from current.
            if (sender.index == emitted && errors.addThrowable(ex)) {
                if (!delayErrors) {
                    upstream.dispose();
                }
                sender.done = true;
                drain();
            } else {
                ErrorHooks.onError(ex);
            }
        }

        public void drain() {
            // Only the caller that raises the counter from 0 runs the loop. Others just record
            // missed work, which the loop picks up before exiting through addAndGet.
            if (getAndIncrement() != 0) {
                return;
            }
            int missed = 1;

            StreamObserver<? super R> a = downstream;
            AtomicReference<FlatMapInner<T, R>> current = this.current;
            boolean delayErrors = this.delayErrors;

            for (;;) {

                if (cancelled) {
                    return;
                }

                // With delayErrors, termination waits until the active inner has been cleared from
                // current. Without it, any collected error ends the stream at once, and normal
                // completion still waits for the active inner.
                if (done) {
                    if (delayErrors) {
                        if (current.get() == null) {
                            Throwable ex = errors.get();
                            if (ex != null) {
                                a.onError(ex);
                            } else {
                                a.onComplete();
                            }
                            return;
                        }
                    } else {
                        Throwable ex = errors.get();
                        if (ex != null) {
                            a.onError(errors.getThrowable());
                            return;
                        }
                        if (current.get() == null) {
                            a.onComplete();
                            return;
                        }
                    }
                }

                FlatMapInner<T, R> inner = current.get();
                if (inner != null) {
                    PollableQueue<R> q = inner.queue;
                    if (q != null) {
                        // A finished inner with an empty queue is removed so the completion check
                        // above can succeed. continue re-runs the terminal checks.
                        if (inner.done) {
                            boolean empty = q.isEmpty();
                            if (delayErrors) {
                                if (empty) {
                                    current.compareAndSet(inner, null);
                                    continue;
                                }
                            } else {
                                Throwable ex = errors.get();
                                if (ex != null) {
                                    a.onError(errors.getThrowable());
                                    return;
                                }
                                if (empty) {
                                    current.compareAndSet(inner, null);
                                    continue;
                                }
                            }
                        }

                        boolean again = false;
                        for (;;) {
                            if (cancelled) {
                                return;
                            }
                            // The inner was switched while draining, so the outer loop restarts
                            // with the new current inner.
                            if (inner != current.get()) {
                                again = true;
                                break;
                            }

                            if (!delayErrors) {
                                Throwable ex = errors.get();
                                if (ex != null) {
                                    a.onError(errors.getThrowable());
                                    return;
                                }
                            }

                            // done is read before polling, so an empty poll after a true done
                            // means the inner has nothing left.
                            boolean d = inner.done;
                            R v;

                            try {
                                v = q.poll();
                            } catch (Throwable ex) {
                                // A poll failure is recorded and the inner cleared. Without
                                // delayErrors everything is shut down and marked done; with it
                                // only this inner is dropped.
                                FatalErrors.throwIfFatal(ex);
                                errors.addThrowable(ex);
                                current.compareAndSet(inner, null);
                                if (!delayErrors) {
                                    disposeInner();
                                    upstream.dispose();
                                    done = true;
                                } else {
                                    inner.dispose2();
                                }
                                again = true;
                                break;
                            }

                            boolean empty = v == null;

                            if (d && empty) {
                                current.compareAndSet(inner, null);
                                again = true;
                                break;
                            }

                            if (empty) {
                                break;
                            }

                            a.onNext(v);
                        }
                        if (again) {
                            continue;
                        }
                    }
                }

                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        /**
         * Subscribes to one mapped source and buffers its items for the parent's drain. The
         * AtomicReference it extends holds its own upstream handle so dispose2 can cancel it.
         */
        static final class FlatMapInner<T, R> extends AtomicReference<DisposableHandle> implements StreamObserver<R> {

            public final FlatMapMain<T, R> parent;

            public final long index;

            public final int prefetchSize;

            public volatile PollableQueue<R> queue;

            public volatile boolean done;

            public FlatMapInner(FlatMapMain<T, R> parent, long index, int prefetchSize) {
                this.parent = parent;
                this.index = index;
                this.prefetchSize = prefetchSize;
            }

            @Override
            public void onSubscribe(DisposableHandle d) {
                // setOnce keeps only the first handle. If the upstream can serve as the queue,
                // requested mode 1 means the queue already holds everything, so the inner is done
                // and drained at once. Mode 2 means items arrive later, announced by onNext.
                if (DisposableRefs.setOnce(this, d)) {
                    // Reuse the upstream's queue when it supports fusion
                    if (d instanceof FusionQueueDisposable) {
                        FusionQueue qd = (FusionQueueDisposable) d;

                        int m = qd.requestFusion(7);
                        if (m == 1) {
                            queue = qd;
                            done = true;
                            parent.drain();
                            return;
                        }
                        if (m == 2) {
                            queue = qd;
                            return;
                        }
                    }
                    // Without fusion a LinkedArrayQueue is created, sized by prefetchSize, that
                    // onNext fills.
                    queue = new LinkedArrayQueue<R>(prefetchSize);
                }
            }

            @Override
            public void onNext(R t) {
                // Signals from a stale inner are dropped. A null item, used with a fused queue,
                // only triggers a drain.
                if (index == parent.emitted) {
                    if (t != null) {
                        queue.offer(t);
                    }
                    parent.drain();
                }
            }

            @Override
            public void onError(Throwable t) {
                parent.innerError(this, t);
            }

            @Override
            public void onComplete() {
                if (index == parent.emitted) {
                    done = true;
                    parent.drain();
                }
            }

            public void dispose2() {
                DisposableRefs.dispose(this);
            }
        }
    }
}
