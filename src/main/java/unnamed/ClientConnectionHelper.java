/*
 * Immutable bundle of the context, the handler and the settings that a connection needs. It only
 * stores them and does no connecting itself.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

/** Connects a client with its settings, reporting on the given handler. */
public final class ClientConnectionHelper {
    public final Context context;
    public final Handler handler;
    public final ClientSettings settings;

    public ClientConnectionHelper(Context context, Handler handler, ClientSettings settings) {
        this.context = context;
        this.handler = handler;
        this.settings = settings;
    }
}
