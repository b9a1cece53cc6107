/*
 * Emits one non-null value to each subscriber synchronously, then completes, and also hands the
 * same value straight out through call().
 */
package unnamed;

import java.util.concurrent.Callable;

/** A stream of one ready value: subscribers get the value, then completion. */
public final class JustSource<T> implements StreamSource<T>, Callable<T> {
    private final T value;

    public JustSource(T value) {
        this.value = NullChecks.requireNonNull(value, "value is null");
    }

    @Override
    public void subscribe(StreamObserver<? super T> observer) {
        // Disposal is checked after onSubscribe and again after onNext, so an observer that
        // disposes early receives nothing more.
        Single.FlagDisposable d = new Single.FlagDisposable();
        observer.onSubscribe(d);
        if (!d.isDisposed()) {
            observer.onNext(value);
            if (!d.isDisposed()) {
                observer.onComplete();
            }
        }
    }

    @Override
    public T call() {
        return value;
    }
}
