/*
 * Namespace only; the private constructor keeps it from being instantiated, and the pools use the
 * two nested interfaces directly.
 */
package unnamed;

/** The two small callback types of the resource pools: a factory of new items and a callback told a result. */
public final class PoolCallbacks {
    private PoolCallbacks() {
    }

    /** Makes a new item for a pool. */
    public interface Factory<T> {
        T create();
    }

    /** Told the result of a step. */
    public interface ResultCallback<T> {
        void onResult(T result);
    }
}
