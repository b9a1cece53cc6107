/*
 * Holds one eagerly created ThreadFactoryProvider, shared through the static field or getInstance.
 */
package unnamed;

public final class DefaultInstanceHolder {
    public static final ThreadFactoryProvider INSTANCE = new ThreadFactoryProvider();

    public static ThreadFactoryProvider getInstance() {
        return INSTANCE;
    }
}
