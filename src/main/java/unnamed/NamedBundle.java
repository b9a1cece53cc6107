/*
 * Holds a name string, a tag string and a Bundle of extras in final fields set once by the
 * constructor.
 */
package unnamed;

import android.os.Bundle;

public final class NamedBundle {
    public final String name;
    public final String tag;
    public final Bundle extras;

    public NamedBundle(String str, String str2, Bundle bundle) {
        this.name = str;
        this.tag = str2;
        this.extras = bundle;
    }
}
