/*
 * Holds the executor that a client's work runs on; the field is fixed at construction and is not
 * checked for null.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A client whose work runs on the given executor. */
public class ExecutorClient {
    public final Executor executor;

    public ExecutorClient(Executor executor) {
        this.executor = executor;
    }
}
