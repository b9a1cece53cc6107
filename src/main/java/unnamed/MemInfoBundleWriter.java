/*
 * Adds the memory info bundle to a target bundle's "device" sub-bundle, under "android_mem_info".
 */
package unnamed;

import android.os.Bundle;

public final class MemInfoBundleWriter implements BundleFiller {
    public final Bundle memInfo;

    public MemInfoBundleWriter(Bundle bundle) {
        this.memInfo = bundle;
    }

    @Override public final void fill(Object obj) {
        Bundle bundle = (Bundle) obj;
        Bundle orEmpty = BundleUtils.getBundleOrEmpty(bundle, "device");
        orEmpty.putBundle("android_mem_info", this.memInfo);
        // Writing the sub-bundle back keeps the key present even when the target had no device
        // bundle before.
        bundle.putBundle("device", orEmpty);
    }
}
