/*
 * Pairs a ListeningExecutor with an Android Context; the constructor takes the executor first.
 */
package unnamed;

import android.content.Context;

/** A task bound to a context and the executor it runs on. */
public class ContextTask {
    public final ListeningExecutor executor;
    public final Context context;

    public ContextTask(ListeningExecutor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}
