/*
 * Holds point keyframes and builds a new PointFKeyframeAnimation over them on each createAnimation
 * call, so each running animation has its own reused point and path measure.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

/** A parsed animatable point (a position, size, or gradient end point). */
public class PointValue extends KeyframeAnimation<PointF, PointF> {
  public PointValue(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override
  public ValueCallback<PointF, PointF> createAnimation() {
    return new PointFKeyframeAnimation(keyframes);
  }
}
