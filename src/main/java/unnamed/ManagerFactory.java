/*
 * Builds a new ManagerImpl on each get call, reading a FileLoader, a RequestQueue and a Context
 * from the providers in that order and passing them to its constructor. The result is typed
 * Object, so callers cast it.
 */
package unnamed;

import android.content.Context;

public final class ManagerFactory implements ComponentFactory {
    public final Provider<FileLoader> loader;
    public final Provider<RequestQueue> executor;
    public final Provider<Context> context;

    public ManagerFactory(Provider<FileLoader> provider, Provider<RequestQueue> provider2, Provider<Context> provider3) {
        this.loader = provider;
        this.executor = provider2;
        this.context = provider3;
    }

    @Override
    public final Object get() {
        FileLoader loader = this.loader.get();
        RequestQueue executor = this.executor.get();
        Context context2 = this.context.get();
        ManagerImpl languageManager = new ManagerImpl(loader, executor, context2);
        return languageManager;
    }
}
