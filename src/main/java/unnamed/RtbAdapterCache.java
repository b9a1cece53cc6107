/*
 * Keeps RTB adapters by name. createAdapter asks the factory for one and stores it, and getAdapter
 * returns the stored adapter. getAdapter returns null before creation, and also after a
 * RemoteException, which is only logged.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.ConcurrentHashMap;

public final class RtbAdapterCache {
  public final ConcurrentHashMap<String, RtbAdapter> adapters = new ConcurrentHashMap<>();
  public final RtbAdapterFactory factory;

  public RtbAdapterCache(RtbAdapterFactory factory) {
    this.factory = factory;
  }

  public final RtbAdapter getAdapter(String name) {
    if (adapters.containsKey(name)) {
      return adapters.get(name);
    } else {
      return null;
    }
  }

  public final void createAdapter(String name) {
    try {
      adapters.put(name, factory.create(name));
    } catch (RemoteException exc) {
      AdLog.error("Couldn't create RTB adapter : ", exc);
    }
  }
}
