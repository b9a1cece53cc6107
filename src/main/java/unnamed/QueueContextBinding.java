/*
 * Immutable pair of a RequestQueue and a Context, both set once in the constructor and never
 * checked for null.
 */
package unnamed;

import android.content.Context;

/** A request queue bound to a context. */
public class QueueContextBinding {
    public final RequestQueue queue;
    public final Context context;

    public QueueContextBinding(RequestQueue queue, Context context) {
        this.queue = queue;
        this.context = context;
    }
}
