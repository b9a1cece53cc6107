/*
 * Puts the stored string into a Bundle under the key "rtb". fill's argument must be a Bundle, or
 * the cast throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

public final class RtbBundleWriter implements BundleFiller {
    public final String rtbValue;

    public RtbBundleWriter(String str) {
        this.rtbValue = str;
    }

    @Override
    public final void fill(Object obj) {
        ((Bundle) obj).putString("rtb", this.rtbValue);
    }
}
