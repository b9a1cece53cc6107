/*
 * Turns point keyframes into a current position. A value callback wins first, then a keyframe
 * carrying a path is sampled by arc length, and anything else is interpolated linearly; one PointF
 * and one PathMeasure are shared across calls.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

/**
 * Animates a point. Between path keyframes (positions with tangents) the point travels along the
 * curve; otherwise it moves in a straight line. The returned point is reused between calls.
 */
public class PointFKeyframeAnimation extends SameTypeKeyframeAnimation<PointF> {
  /**
   * Every call returns this same object, so callers must copy it if they keep the value past the
   * next call.
   */
  public final PointF point = new PointF();
  public final float[] pos = new float[2];
  public final PathMeasure pathMeasure = new PathMeasure();
  /**
   * The keyframe whose path is loaded in pathMeasure; null until a path keyframe is first seen.
   */
  public AnimatableKeyframeValue pathMeasureKeyframe;

  public PointFKeyframeAnimation(List<? extends Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override
  public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    PointF startPoint = keyframe.startValue;
    PointF endPoint = keyframe.endValue;
    // A non-null result from a set value callback replaces the computed point entirely.
    PointF value = callbackValue(keyframe, startPoint, endPoint, keyframeProgress);
    if (value != null) {
      return value;
    }
    if (keyframe instanceof AnimatableKeyframeValue) {
      AnimatableKeyframeValue pathKeyframe = (AnimatableKeyframeValue) keyframe;
      Path path = pathKeyframe.getPath();
      if (path != null) {
        // The measure is only reloaded when the keyframe changes, so frames within one keyframe
        // skip the setPath cost.
        if (pathMeasureKeyframe != pathKeyframe) {
          pathMeasure.setPath(path, false);
          pathMeasureKeyframe = pathKeyframe;
        }
        // Progress is a fraction of the path length: 0.25 on a curve 200 long samples the point 50
        // along it.
        pathMeasure.getPosTan(keyframeProgress * pathMeasure.getLength(), pos, null);
        point.set(pos[0], pos[1]);
        return point;
      }
    }
    // Worked: start (0, 0), end (10, 20) and progress 0.5 give (5, 10).
    point.set(startPoint.x + keyframeProgress * (endPoint.x - startPoint.x),
        startPoint.y + keyframeProgress * (endPoint.y - startPoint.y));
    return point;
  }
}
