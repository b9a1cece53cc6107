/*
 * Holds one Android Context, set at construction and never changed.
 */
package unnamed;

import android.content.Context;

/** A component bound to a context. */
public class ContextComponent {
    public final Context context;

    public ContextComponent(Context context) {
        this.context = context;
    }
}
