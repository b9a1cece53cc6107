/*
 * Immutable pair of a typed value and an executor; neither field is checked for null.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A value paired with the executor its calls must run on. */
public class ExecutorWrapper<T> {
    public final T value;
    public final Executor executor;

    public ExecutorWrapper(T value, Executor executor) {
        this.value = value;
        this.executor = executor;
    }
}
