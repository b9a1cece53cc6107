/*
 * Keeps a Bundle and, when fill gets a target Bundle, nests it there under the key "content_info".
 * Any other target type fails the cast.
 */
package unnamed;

import android.os.Bundle;

public final class BundleAction implements BundleFiller {
    public final Bundle bundle;

    public BundleAction(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void fill(Object target) {
        ((Bundle) target).putBundle("content_info", this.bundle);
    }
}
