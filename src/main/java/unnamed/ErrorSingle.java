/*
 * A single source that fails each subscriber: on every subscription it asks the supplier for a
 * fresh error and passes it to the observer.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ErrorSingle<T> extends Single<T> {

    public final Callable<? extends Throwable> errorSupplier;

    public ErrorSingle(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        Throwable error;
        try {
            Object supplied = errorSupplier.call();
            NullChecks.requireNonNull(supplied, "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
            error = (Throwable) supplied;
        } catch (Throwable ex) {
            // A supplier that throws has its throwable delivered as the error instead, once
            // throwIfFatal has checked it.
            error = ex;
            FatalErrors.throwIfFatal(ex);
        }
        ErrorSignals.error(error, observer);
    }
}
