/*
 * Writes one ad option into a request Bundle from the held signal's a field.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzur;

public final class BundleSignalWriter implements BundleFiller {
    public final zzur signal;

    public BundleSignalWriter(zzur signal) {
        this.signal = signal;
    }

    @Override
    public final void fill(Object o) {
        Bundle bundle = (Bundle) o;
        zzur current = this.signal;
        if (current != null) {
            int i = current.a;
            // An a of 1 writes "p" under "avo" and 2 writes "l"; any other value, or a null
            // signal, leaves the bundle unchanged.
            if (i == 1) {
                bundle.putString("avo", "p");
            } else if (i == 2) {
                bundle.putString("avo", "l");
            }
        }
    }
}
