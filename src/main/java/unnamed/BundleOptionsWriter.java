/*
 * Writes two flags from a TimedState into a Bundle: render_in_browser takes isIdle and disable_ml
 * takes isRunning. With no TimedState the bundle is left untouched; the argument must be a Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class BundleOptionsWriter implements BundleFiller {

    public final TimedState options;

    public BundleOptionsWriter(TimedState options) {
        this.options = options;
    }

    @Override
    public final void fill(Object bundle) {
        Bundle options = ((Bundle) bundle);
        if ((this.options) != null) {
            options.putBoolean("render_in_browser", (this.options).isIdle());
            options.putBoolean("disable_ml", (this.options).isRunning());
        }
    }
}
