/*
 * get returns an already-completed future holding PrefetchBundleWriter.INSTANCE if the flag passed
 * in was non-null, otherwise null.
 */
package unnamed;

import android.os.Bundle;

public final class BundleTaskSource implements Supplier<BundleFiller<Bundle>> {
    public final boolean hasSource;

    public BundleTaskSource(Flag flag) {
        this.hasSource = flag != null;
    }

    @Override
    public final AdResult<BundleFiller<Bundle>> get() {
        return Futures.immediateFuture(this.hasSource ? PrefetchBundleWriter.INSTANCE : null);
    }
}
