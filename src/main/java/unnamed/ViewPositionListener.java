package unnamed;

import android.util.Log;

/**
 * Updates animation when 'to' view is loaded.
 */
public class ViewPositionListener implements PreDrawWatcher.Callback {
  // Reference to the animator, to update the 'to' position.
  public final ViewPositionAnimator owner;

  public ViewPositionListener(ViewPositionAnimator viewPositionAnimator) {
    this.owner = viewPositionAnimator;
  }

  @Override
  public void onBoundsReady(ViewBounds toViewPosition) {
    // Logged only while DebugSettings has debugging on.
    if (DebugSettings.isDebugEnabled()) {
      Log.d("ViewPositionAnimator", "'To' view position updated: " + toViewPosition.viewRect);
    }

    // The new 'to' position is stored first, then layout, transform and alpha are updated in this
    // order.
    ViewPositionAnimator.setToPosition(owner, toViewPosition);
    ViewPositionAnimator.updateLayout(owner);
    ViewPositionAnimator.updateTransform(owner);
    ViewPositionAnimator.updateAlpha(owner);
  }
}
