/*
 * Static helper that rethrows only JVM-level errors and returns normally for any other Throwable,
 * leaving the caller to handle or report it.
 */
package unnamed;

/** Rethrows the errors that must never be swallowed by a stream. */
public final class FatalErrors {
    private FatalErrors() {
    }

    /** Throws {@code t} again when it is a VirtualMachineError, ThreadDeath or LinkageError. */
    public static void throwIfFatal(Throwable t) {
        // VirtualMachineError covers errors such as OutOfMemoryError and StackOverflowError, so
        // these always propagate.
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
