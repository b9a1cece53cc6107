/*
 * Holds a context and a composition component together, both fixed at construction, so they can be
 * passed around as one value.
 */
package unnamed;

import android.content.Context;

/** A composition component bound to a context. */
public class ComponentContext {
    public final Context context;
    public final CompositionComponent component;

    public ComponentContext(Context context, CompositionComponent component) {
        this.context = context;
        this.component = component;
    }
}
