package unnamed;

import android.os.Bundle;

public final class VersionBundleWriter implements BundleWriter
{
    public static final BundleWriter INSTANCE = new VersionBundleWriter();

    @Override
    public final void writeNativeVersion(Object outState)
    {
        Bundle bundle = (Bundle)outState;
        // Always writes version 0 under "native_version"; outState must be a Bundle.
        bundle.putInt("native_version", 0);
    }
}
