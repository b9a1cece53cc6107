package unnamed;

import android.content.Context;

@Deprecated
public interface Initializer {
  void register(Context context, ComponentHost host, ComponentRegistry registry);

  /** Runs the initialization itself (an {@link InitCallback} does so once its wait completes). */
  void run();
}
