/*
 * Implements single-assignment rules for atomic references that hold an upstream disposable, with
 * DISPOSED as a final marker. Once a reference holds DISPOSED, later setOnce calls dispose their
 * argument without reporting an error, and dispose returns false. A second assignment is reported
 * to ErrorHooks, not thrown.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Helpers for fields that hold an upstream disposable and may be set only once. */
public enum DisposableRefs implements DisposableHandle {
    /** Stored in a reference once it has been disposed. */
    DISPOSED;

    /**
     * The marker owns no resource, so disposing it does nothing.
     */
    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }

    /**
     * Checks an onSubscribe call: {@code next} must not be null and {@code current} must still
     * be empty; a second upstream is disposed and reported.
     */
    public static boolean validate(DisposableHandle current, DisposableHandle next) {
        if (next == null) {
            ErrorHooks.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            // Disposes the new upstream so it does not keep running beside the first one.
            next.dispose();
            ErrorHooks.onError(new IllegalStateException("Disposable already set!"));
            return false;
        }
        return true;
    }

    /** Sets {@code d} into an empty reference; disposes it when the reference was already set. */
    public static boolean setOnce(AtomicReference<DisposableHandle> field, DisposableHandle d) {
        NullChecks.requireNonNull(d, "d is null");
        // Because compareAndSet only succeeds from null, only the first caller stores its value,
        // even when calls race.
        if (!field.compareAndSet(null, d)) {
            d.dispose();
            // A reference that was already disposed is ordinary cancellation, so no error is
            // reported in that case.
            if (field.get() != DISPOSED) {
                ErrorHooks.onError(new IllegalStateException("Disposable already set!"));
            }
            return false;
        }
        return true;
    }

    /** Disposes what the reference holds and marks it disposed; true if this call did it. */
    public static boolean dispose(AtomicReference<DisposableHandle> field) {
        // A plain read first avoids a write when the reference is already disposed.
        DisposableHandle current = field.get();
        if (current != DISPOSED) {
            // getAndSet lets exactly one racing caller see the previous value and dispose it.
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                // An empty reference is marked disposed as well, so a later setOnce will dispose
                // its argument.
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    public static boolean isDisposed(DisposableHandle d) {
        return d == DISPOSED;
    }
}
