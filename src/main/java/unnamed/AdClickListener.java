/*
 * Passes a click on to the adapter's recordClick.
 */
package unnamed;

import android.os.RemoteException;

/** Run when an ad is clicked: tells its mediation adapter to record the click. */
public final class AdClickListener implements Runnable {
    public final MediationAdapter adapter;

    public AdClickListener(MediationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        try {
            adapter.recordClick();
        } catch (RemoteException e) {
            AdLog.warn("Cannot record the click of the mediation adapter", e);
        }
    }
}
