/*
 * Mutable fields filled by init, which overwrites all three at once and can be called again to
 * replace them.
 */
package unnamed;

import android.content.Context;

/** The options of the services of one package: its context, its name and a flag. */
public final class PackageOptions {
    public Context context;
    public String packageName;
    public boolean flag;

    public void init(Context context, String packageName, boolean flag) {
        this.context = context;
        this.packageName = packageName;
        this.flag = flag;
    }
}
