/*
 * Holds a FileLoader, a RequestQueue and a Context, each set once at construction; the class adds
 * no behavior.
 */
package unnamed;

import android.content.Context;

/** A manager that loads its files on the request queue. */
public class ManagerImpl {
    public final FileLoader loader;
    public final RequestQueue queue;
    public final Context context;

    public ManagerImpl(FileLoader loader, RequestQueue queue, Context context) {
        this.loader = loader;
        this.queue = queue;
        this.context = context;
    }
}
