package unnamed;

import android.os.RemoteException;

public final class AdClickListenerProxy implements RenderState {

  public AdClickHandler adListener;

  /**
   * Sets the {@link AdClickHandler} to be invoked when the ad is clicked.
   */
  public final synchronized void setAdListener(AdClickHandler adListener) {
    this.adListener = adListener;
  }

  /**
   * Synchronized with setAdListener so that a listener swap and a click cannot interleave. A null
   * listener means no-op. RemoteException is logged, not rethrown.
   */
  @Override
  public final synchronized void onAdClicked() {
    if (adListener != null) {
      try {
        adListener.onAdClicked();
      } catch (RemoteException e) {
        AdLogger.warn("Remote Exception at onAdClicked.", e);
      }
    }
  }
}
