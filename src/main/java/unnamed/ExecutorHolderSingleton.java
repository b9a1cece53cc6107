/*
 * Holds one eagerly created ExecutorHolder that every getInstance() caller shares.
 */
package unnamed;

public final class ExecutorHolderSingleton {
    public static final ExecutorHolder INSTANCE = new ExecutorHolder();

    public static ExecutorHolder getInstance() {
        return INSTANCE;
    }
}
