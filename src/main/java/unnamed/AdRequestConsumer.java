/*
 * Wraps one zzum payload as a RemoteTask; deliver casts the observer to AdPayloadReceiver and
 * hands it the stored payload, so observers must implement that interface.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzum;

public final class AdRequestConsumer implements RemoteTask {
  public final zzum adPayload;

  public AdRequestConsumer(zzum adPayload) {
    this.adPayload = adPayload;
  }

  @Override
  public final void deliver(Object observer) throws RemoteException {
    zzum adResponse = adPayload;
    ((AdPayloadReceiver) observer).receive(adResponse);
  }
}
