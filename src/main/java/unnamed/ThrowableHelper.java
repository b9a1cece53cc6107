/*
 * Lets several threads record failures into one shared AtomicReference without locks and close it
 * once. addThrowable chains each failure in with a compare-and-set retry loop. terminate swaps in
 * the TERMINATED marker and returns what had gathered. After that, adds are refused.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Collects failures in an atomic reference, and closes it once they are taken. */
public class ThrowableHelper {
    /** Stands in the reference once its failures were taken: nothing can be added after. */
    public static final Throwable TERMINATED = new Throwable("No further exceptions");

    private ThrowableHelper() {
    }

    /**
     * Adds {@code t} to the failures in {@code ref} (combined into a MultipleErrorsException when
     * there are several); false once the reference is terminated.
     */
    public static boolean addThrowable(AtomicReference<Throwable> ref, Throwable t) {
        // Retries when another thread changed the reference between get and compareAndSet, so no
        // failure is lost.
        while (true) {
            Throwable current = ref.get();
            if (current == TERMINATED) {
                return false;
            }
            Throwable next;
            if (current == null) {
                next = t;
            } else {
                // Each later add wraps the earlier result. Three failures t1, t2, t3 therefore
                // become a pair holding the pair of t1 and t2, together with t3.
                next = new MultipleErrorsException(java.util.Arrays.asList(current, t));
            }
            if (ref.compareAndSet(current, next)) {
                return true;
            }
        }
    }

    /** Takes the failures out of {@code ref} and terminates it; returns what was there. */
    public static Throwable terminate(AtomicReference<Throwable> ref) {
        Throwable current = ref.get();
        // Skips the write when the reference is already terminated. A second call therefore
        // returns TERMINATED itself, not the failures.
        if (current != TERMINATED) {
            current = ref.getAndSet(TERMINATED);
        }
        return current;
    }
}
