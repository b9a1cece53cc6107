/*
 * Holds a context, a ServiceHelper and a ServiceRegistry in final fields; the four-argument
 * constructor ignores its token and delegates to the three-argument one.
 */
package unnamed;

import android.content.Context;

public final class ServiceHolder {
    public final Context context;
    public final ServiceHelper helper;
    public final ServiceRegistry registry;

    public ServiceHolder(Context context, ServiceHelper helper, ServiceRegistry registry, ServiceHolderToken token) {
        this(context, helper, registry);
    }

    public ServiceHolder(Context context, ServiceHelper helper, ServiceRegistry registry) {
        this.context = context;
        this.helper = helper;
        this.registry = registry;
    }
}
