/*
 * Each method reads one ad setting for the given context; the string results are names, reasons or
 * sizes.
 */
package unnamed;

import android.content.Context;

/** Reads the app's ad settings. */
public interface AdHelper {
    boolean isEnabled(Context context);

    String getDisableReason(Context context);

    String getMaxSize(Context context);

    String getLibName(Context context);

    String getPluginName(Context context);
}
