/*
 * Callers pass the context and the signing flag on each launch call.
 */
package unnamed;

import android.content.Context;

/** Opens a loaded ad. */
public interface AdLauncher {
    void launch(boolean isGoogleSigned, Context context);
}
