/*
 * Supplies a bundle action by submitting a FingerprintBundleCallable built around this provider,
 * which holds the context, to the request queue and returning the queue's result.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundProvider implements Supplier<BundleAction> {
    public final Context context;
    public final RequestQueue factory;

    public ContextBoundProvider(Context context, RequestQueue requestQueue) {
        this.context = context;
        this.factory = requestQueue;
    }

    @Override
    public final AdResult<BundleAction> get() {
        return this.factory.submit(new FingerprintBundleCallable(this));
    }
}
