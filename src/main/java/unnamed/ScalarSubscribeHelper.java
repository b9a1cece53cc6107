/*
 * Handles flat-map when the source is a Callable that holds zero or one value. The value is read
 * and mapped, and the result is delivered straight to the observer instead of setting up a full
 * subscription. A false return means the caller must subscribe the usual way.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Shortcut for flat-mapping a source that holds at most one ready value (a source that is also a
 * Callable): the value is mapped and the mapped source is subscribed to directly.
 */
public final class ScalarSubscribeHelper {
    private ScalarSubscribeHelper() {
    }

    /** Returns false when {@code source} is not a scalar source and must be subscribed normally. */
    @SuppressWarnings("unchecked")
    public static <T, R> boolean tryScalarSubscribe(StreamSource<T> source, StreamObserver<? super R> observer,
            ThrowingFunction<? super T, ? extends StreamSource<? extends R>> mapper) {
        // Only a Callable source counts as a scalar source; every other source is left to the
        // normal path.
        if (!(source instanceof Callable)) {
            return false;
        }
        T value;
        StreamSource<? extends R> mapped;
        try {
            value = ((Callable<T>) source).call();
            // A null value stands for an empty source, so the observer is completed and the mapper
            // is never called.
            if (value == null) {
                complete(observer);
                return true;
            }
            // A null from the mapper becomes an error here, and the catch below sends it to the
            // observer.
            mapped = NullChecks.requireNonNull(mapper.apply(value), "The mapper returned a null ObservableSource");
        } catch (Throwable e) {
            // Fatal errors are rethrown. Any other error is delivered after onSubscribe, so the
            // observer always receives onSubscribe before any other signal.
            FatalErrors.throwIfFatal(e);
            observer.onSubscribe(DisposableRefs.DISPOSED);
            observer.onError(e);
            return true;
        }
        // If the mapped source is also scalar, its single value is emitted at once without
        // subscribing to it.
        if (mapped instanceof Callable) {
            R inner;
            try {
                inner = ((Callable<R>) mapped).call();
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                observer.onSubscribe(DisposableRefs.DISPOSED);
                observer.onError(e);
                return true;
            }
            if (inner == null) {
                complete(observer);
            } else {
                observer.onSubscribe(DisposableRefs.DISPOSED);
                observer.onNext(inner);
                observer.onComplete();
            }
        } else {
            // A non-scalar mapped source is subscribed with the original observer, which then gets
            // all of its signals directly.
            mapped.subscribe(observer);
        }
        // True means the observer has been fully handled, whichever branch was taken.
        return true;
    }

    private static void complete(StreamObserver<?> observer) {
        observer.onSubscribe(DisposableRefs.DISPOSED);
        observer.onComplete();
    }
}
