/*
 * Writes three captured flags into a Bundle under the keys c_pcbg, c_phbg and ar_lr.
 */
package unnamed;

import android.os.Bundle;

public final class BundleStateSaver implements BundleFiller {
    public final boolean pcBg;
    public final boolean phBg;
    public final boolean arLr;

    public BundleStateSaver(boolean pcBg, boolean phBg, boolean arLr) {
        this.pcBg = pcBg;
        this.phBg = phBg;
        this.arLr = arLr;
    }

    @Override
    public final void fill(Object obj) {
        // The argument must be a Bundle; anything else throws ClassCastException.
        Bundle bundle = (Bundle) obj;
        bundle.putBoolean("c_pcbg", this.pcBg);
        bundle.putBoolean("c_phbg", this.phBg);
        bundle.putBoolean("ar_lr", this.arLr);
    }
}
