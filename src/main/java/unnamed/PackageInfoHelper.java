/*
 * A process-wide ContextWrapper singleton. Its verify asks the package manager about a package and
 * signals a missing one only by the exception it throws.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

/** The app context, with a check that a package is installed. */
public final class PackageInfoHelper extends ContextWrapper {
    private static PackageInfoHelper instance;

    private PackageInfoHelper(Context base) {
        super(base);
    }

    /** The one helper of the app, made on first call around the app context. */
    public static synchronized PackageInfoHelper getInstance(Context context) {
        // Synchronized, so threads racing on the first call still make only one instance; the
        // context from that first call is the only one ever used.
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new PackageInfoHelper(app != null ? app : context);
        }
        return instance;
    }

    /** Throws NameNotFoundException when {@code packageName} is not installed. */
    public void verify(String packageName) throws PackageManager.NameNotFoundException {
        getPackageManager().getPackageInfo(packageName, 0);
    }
}
