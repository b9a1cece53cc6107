/*
 * Holds a Throwable atomically, with ThrowableHelper doing the accumulating and the terminal read.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Atomic reference to a Throwable.
 */
public final class AtomicThrowableRef extends AtomicReference<Throwable> {
    /**
     * Delegates to ThrowableHelper.terminate, passing this reference.
     */
    public Throwable getThrowable() {
        return ThrowableHelper.terminate(this);
    }

    public boolean addThrowable(Throwable reference) {
        return ThrowableHelper.addThrowable(this, reference);
    }

}
