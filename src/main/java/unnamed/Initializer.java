package unnamed;

import android.content.Context;

@Deprecated
public interface Initializer {
  void register(Context context, ComponentHost host, ComponentRegistry registry);
}
