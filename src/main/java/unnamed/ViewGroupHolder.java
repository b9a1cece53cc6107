/*
 * Overlay host for a ViewGroup whose addView and removeView go to the overlay rather than to the
 * target's children; create casts the host built by OverlayHost.createFrom.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ViewGroupHolder extends OverlayHost implements GroupOverlay {
  public ViewGroupHolder(Context context, ViewGroup target, View mirror) {
    super(context, target, mirror);
  }

  public static ViewGroupHolder create(ViewGroup view) {
    // The cast throws ClassCastException if createFrom returns a host of another type.
    return (ViewGroupHolder) OverlayHost.createFrom(view);
  }

  @Override
  public void addView(View view) {
    overlay.add(view);
  }

  @Override
  public void removeView(View view) {
    overlay.remove(view);
  }
}
