/*
 * Provides a ThreadFactory by creating a new AdRequestConfig on each get call and returning it
 * cast to ThreadFactory; create returns DefaultInstanceHolder.getInstance().
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryProvider implements ComponentFactory {
    @Override
    public final Object get() {
        AdRequestConfig threadFactory = new AdRequestConfig();
        Preconditions.checkNotNull(threadFactory, "Cannot return null from a non-@Nullable @Provides method");
        return (ThreadFactory) threadFactory;
    }

    public static ThreadFactoryProvider create() {
        return DefaultInstanceHolder.getInstance();
    }
}
