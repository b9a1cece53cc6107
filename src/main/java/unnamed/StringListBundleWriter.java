/*
 * Fills a request Bundle with the held list of strings.
 */
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;

/** Writes a list of strings into the request bundle under "scopes". */
public final class StringListBundleWriter implements BundleFiller {
    public final ArrayList<String> values;

    public StringListBundleWriter(ArrayList<String> values) {
        this.values = values;
    }

    /**
     * The target must be a Bundle, or the cast throws ClassCastException; the list goes under the
     * key "scopes".
     */
    @Override
    public void fill(Object target) {
        ((Bundle) target).putStringArrayList("scopes", values);
    }
}
