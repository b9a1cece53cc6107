/*
 * A stateless single instance that writes native_version = 0 into a Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class VersionBundleWriter implements BundleFiller
{
    public static final BundleFiller INSTANCE = new VersionBundleWriter();

    @Override
    public final void fill(Object outState)
    {
        // outState must be a Bundle; any other type makes the cast throw ClassCastException.
        Bundle bundle = (Bundle)outState;
        bundle.putInt("native_version", 0);
    }
}
