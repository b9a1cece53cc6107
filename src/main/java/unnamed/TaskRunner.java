/*
 * runAsync is a default method over submit, so an implementer writes only the RequestQueue
 * methods.
 */
package unnamed;

import java.util.concurrent.Callable;

/** The executor the signal providers run their collection on. */
public interface TaskRunner extends RequestQueue {
    /** Runs {@code task} on this executor; same as {@link #submit(Callable)}. */
    default <T> AdResult<T> runAsync(Callable<T> task) {
        return submit(task);
    }
}
