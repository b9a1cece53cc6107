/*
 * Writes a token into a Bundle under "gct" and, when the test-reporting flag is set, also writes
 * "de" as "1".
 */
package unnamed;

import android.os.Bundle;

public final class TokenBundleWriter implements BundleFiller {
    public final String token;
    public final boolean writingTestTokenForReporting;

    public TokenBundleWriter(String token, boolean writingTestTokenForReporting) {
        this.token = token;
        this.writingTestTokenForReporting = writingTestTokenForReporting;
    }

    @Override
    public final void fill(Object obj) {
        Bundle bundle = (Bundle) obj;
        bundle.putString("gct", this.token);
        // Without the flag the "de" key is not written at all, rather than being set to a false
        // value.
        if (this.writingTestTokenForReporting) {
            bundle.putString("de", "1");
        }
    }
}
