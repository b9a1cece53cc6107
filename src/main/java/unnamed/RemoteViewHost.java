/*
 * Holds the view a remote adapter produced, guarded by the host's own lock so that a view attached
 * on one thread is seen by readers on another.
 */
package unnamed;

import android.view.View;

/** Hosts the view a remote adapter made (null until it is made). */
public class RemoteViewHost {
    private View view;

    /**
     * Static setter that locks on the host, the same monitor getView uses, so a set and a read
     * never interleave.
     */
    public static void attachView(RemoteViewHost host, View view) {
        synchronized (host) {
            host.view = view;
        }
    }

    public synchronized View getView() {
        return view;
    }
}
