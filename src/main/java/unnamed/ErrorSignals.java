/*
 * Static helper that fails an observer immediately without it ever running.
 */
package unnamed;

/** Signals an error to an observer that has not been subscribed yet. */
public final class ErrorSignals {
    private ErrorSignals() {
    }

    /** Hands the observer an already-disposed subscription, then the error. */
    public static void error(Throwable error, SingleObserver<?> observer) {
        // onSubscribe comes first because observers expect a subscription before any terminal
        // event.
        observer.onSubscribe(DisposableRefs.DISPOSED);
        observer.onError(error);
    }
}
