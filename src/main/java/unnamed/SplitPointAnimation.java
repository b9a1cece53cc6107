/*
 * Describes a point whose x and y come from two independent float animations, either of which may
 * be null. createAnimation turns each present one into its own animation and wraps them in a
 * SplitDimensionAnimation, which drives both with one progress value and joins their current
 * values into a PointF.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;
import java.util.List;

/** A position whose x and y are animated separately. */
public class SplitPointAnimation implements PointAnimation<PointF, PointF> {
  public final FloatKeyframeAnimation animatableXDimension;
  public final FloatKeyframeAnimation animatableYDimension;

  public SplitPointAnimation(FloatKeyframeAnimation animatableXDimension,
      FloatKeyframeAnimation animatableYDimension) {
    this.animatableXDimension = animatableXDimension;
    this.animatableYDimension = animatableYDimension;
  }

  /** There is no single keyframe list for two separate dimensions. */
  @Override
  public List<Keyframe<PointF>> getKeyframes() {
    throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
  }

  /**
   * A missing dimension counts as static, so with both null this is true.
   */
  @Override
  public boolean isStatic() {
    return (animatableXDimension == null || animatableXDimension.isStatic())
        && (animatableYDimension == null || animatableYDimension.isStatic());
  }

  @Override
  public ValueCallback<PointF, PointF> createAnimation() {
    // A null dimension stays null here, and SplitDimensionAnimation then reports 0 for that axis.
    return new SplitDimensionAnimation(
        animatableXDimension == null ? null : animatableXDimension.createAnimation(),
        animatableYDimension == null ? null : animatableYDimension.createAnimation());
  }

  /** Runs the x and y animations together; a missing dimension stays 0. */
  public static class SplitDimensionAnimation extends ValueCallback<PointF, PointF> {
    /**
     * One PointF reused by every getValue call, so a caller that keeps the returned point sees it
     * change on the next call.
     */
    public final PointF point = new PointF();
    public final ValueCallback<Float, Float> xAnimation;
    public final ValueCallback<Float, Float> yAnimation;

    public SplitDimensionAnimation(ValueCallback<Float, Float> xAnimation,
        ValueCallback<Float, Float> yAnimation) {
      // An empty keyframe list, since the values come from the x and y animations, not from
      // keyframes of its own.
      super(Collections.<Keyframe<PointF>>emptyList());
      this.xAnimation = xAnimation;
      this.yAnimation = yAnimation;
      // Pushes the starting progress into both child animations and notifies listeners, so the
      // point matches the children before the first frame.
      setProgress(getProgress());
    }

    @Override
    public void setProgress(float progress) {
      if (xAnimation != null) {
        xAnimation.setProgress(progress);
      }
      if (yAnimation != null) {
        yAnimation.setProgress(progress);
      }
      // Children are updated before progress is stored and listeners told, so a listener that
      // calls getValue sees the new x and y.
      this.progress = progress;
      notifyListeners();
    }

    @Override
    public PointF getValue() {
      point.set(xAnimation == null ? 0f : xAnimation.getValue(),
          yAnimation == null ? 0f : yAnimation.getValue());
      return point;
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
      // The keyframe arguments are ignored; the value always comes from the two child animations.
      return getValue();
    }
  }
}
