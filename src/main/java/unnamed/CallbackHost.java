/*
 * Holds a Handler bound to the looper it is given. The nested EventCallback keeps its outer host,
 * so callbacks reach that handler through the host; handlerOf gives the same handler to static
 * callers.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Owns a handler on which its event-callbacks are completed. */
public class CallbackHost {
    public final Handler handler;

    public CallbackHost(Looper looper) {
        this.handler = new Handler(looper);
    }

    public static Handler handlerOf(CallbackHost host) {
        return host.handler;
    }

    /** A callback of the host, completed on the host's handler. */
    public abstract static class EventCallback {
        public final CallbackHost outer;

        public EventCallback(CallbackHost outer) {
            this.outer = outer;
        }

        public abstract void onEventComplete();
    }
}
