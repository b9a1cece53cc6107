/*
 * On ad load, notifies the remote callback only while the owner has a listener; a RemoteException
 * from that call is logged rather than thrown, so it does not propagate to the caller.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteAdEventListener extends AdEventAdapter {

  public final RemoteAdCallback remote;

  public final RemoteAdHost owner;

  public RemoteAdEventListener(RemoteAdHost owner, RemoteAdCallback remote) {
    this.owner = owner;
    this.remote = remote;
  }

  @Override
  public final void onAdLoaded() {
    if (RemoteAdHost.listenerOf(owner) != null) {
      try {
        remote.notifyLoaded();
      } catch (RemoteException e) {
        AdLog.error("#007 Could not call remote method.", e);
      }
    }
  }
}
