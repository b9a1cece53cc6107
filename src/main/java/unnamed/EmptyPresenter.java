/*
 * Passes the sheet view, session and callbacks to BasePresenter with a null second argument, and
 * drops the loader factory and the activity delegate.
 */
package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.Set;

/** Presenter that always builds its cache from an empty set. */
public final class EmptyPresenter extends BasePresenter {
  public EmptyPresenter(
      RenderingLoaderFactory loaderFactory,
      View sheetView,
      ActivityDelegate activityDelegate,
      Session session,
      Callbacks callbacks) {
    super(sheetView, null, session, callbacks);
  }

  @Override
  public final FontCache createFontCache(Set<ExecutorWrapper<DrawState>> sheetStates) {
    // The incoming sheet states are ignored.
    return new FontCache(Collections.emptySet());
  }
}
