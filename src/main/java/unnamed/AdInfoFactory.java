/*
 * Wraps the adapter's remote getter in a lambda that turns a RemoteException into an
 * AdapterException.
 */
package unnamed;

import android.os.RemoteException;

/** Makes the source of an adapter's video controller, asked only when the ad needs it. */
public final class AdInfoFactory {
    private AdInfoFactory() {
    }

    public static AdViewSpec.VideoControllerSource create(MediationAdapter adapter) {
        // Nothing is called now; each use of the source asks the adapter again.
        return () -> {
            try {
                return adapter.getVideoController();
            } catch (RemoteException e) {
                throw new AdapterException(e);
            }
        };
    }
}
