/*
 * Immutable holder grouping a Context with a StateChange, ServiceOptions and ServiceEnvironment.
 * The constructor stores all four as given, without null checks.
 */
package unnamed;

import android.content.Context;

/** A service bound to a context, its state change, options and environment. */
public class ContextService {
    public final Context context;
    public final StateChange stateChange;
    public final ServiceOptions options;
    public final ServiceEnvironment environment;

    public ContextService(Context context, StateChange stateChange, ServiceOptions options, ServiceEnvironment environment) {
        this.context = context;
        this.stateChange = stateChange;
        this.options = options;
        this.environment = environment;
    }
}
