/*
 * Immutable holder of the app context a ResponseLoader loads with.
 */
package unnamed;

import android.content.Context;

/** What a {@link ResponseLoader} loads with: the app context. */
public final class LoaderContext {
    public final Context context;

    public LoaderContext(Context context) {
        this.context = context;
    }
}
