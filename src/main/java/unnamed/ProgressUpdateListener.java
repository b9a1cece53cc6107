/*
 * On each animator tick, reads the drawable's composition layer and animator through
 * LottieDrawable's static accessors and pushes the animator's progress into the layer.
 */
package unnamed;

import android.animation.ValueAnimator;

/** Moves the drawable's layer tree to the animator's progress on every animator update. */
public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final LottieDrawable drawable;

  public ProgressUpdateListener(LottieDrawable drawable) {
    this.drawable = drawable;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    CompositionLayer compositionLayer = LottieDrawable.getCompositionLayer(drawable);
    // Without a composition layer there is nothing to move, so the tick is skipped.
    if (compositionLayer != null) {
      compositionLayer.setProgress(LottieDrawable.getAnimator(drawable).getAnimatedProgress());
    }
  }
}
