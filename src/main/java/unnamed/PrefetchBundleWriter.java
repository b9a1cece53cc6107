/*
 * Stateless filler, shared through INSTANCE, that marks a Bundle with sdk_prefetch set to true;
 * any other argument type causes a ClassCastException.
 */
package unnamed;

import android.os.Bundle;

public final class PrefetchBundleWriter implements BundleFiller {
    public static final BundleFiller INSTANCE = new PrefetchBundleWriter();

    @Override
    public final void fill(Object obj) {
        ((Bundle) obj).putBoolean("sdk_prefetch", true);
    }
}
