/*
 * Stores the shared-preferences bundle in a target bundle under "shared_pref", replacing any
 * bundle already there.
 */
package unnamed;

import android.os.Bundle;

public final class SharedPrefsWriter implements BundleFiller {
    public final Bundle sharedPrefs;

    public SharedPrefsWriter(Bundle bundle) {
        this.sharedPrefs = bundle;
    }

    @Override public final void fill(Object obj) {
        ((Bundle) obj).putBundle("shared_pref", this.sharedPrefs);
    }
}
