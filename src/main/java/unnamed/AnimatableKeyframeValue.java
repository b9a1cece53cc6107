/*
 * Wraps a point keyframe and builds the Path a position follows between its start and end on
 * demand. The path is cached until either endpoint object is replaced.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

/**
 * A position keyframe that may move along a curve: its out tangent (pathCp1, from "to") and in
 * tangent (pathCp2, from "ti") bend the way from start to end.
 */
public class AnimatableKeyframeValue extends Keyframe<PointF> {
  /**
   * These fields are the cached curve and the exact start and end objects it was built from.
   */
  public Path path;
  public PointF pathStart;
  public PointF pathEnd;

  public AnimatableKeyframeValue(AnimationComposition composition, Keyframe<PointF> keyframe) {
    super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator,
        keyframe.startFrame, keyframe.endFrame);
    this.pathCp1 = keyframe.pathCp1;
    this.pathCp2 = keyframe.pathCp2;
  }

  /**
   * The curve from start to end, or null when the keyframe does not move or has no end yet. Built
   * again when the end value changed (end values are filled in after parsing).
   */
  public Path getPath() {
    if (startValue == null || endValue == null || startValue.equals(endValue.x, endValue.y)) {
      return null;
    }
    // A cache hit is judged by identity. A new PointF object rebuilds the path, but changing the
    // same PointF in place returns the old path.
    if (path != null && pathStart == startValue && pathEnd == endValue) {
      return path;
    }
    Path newPath = new Path();
    newPath.moveTo(startValue.x, startValue.y);
    // Tangents are offsets: the first control point is start plus pathCp1 and the second is end
    // plus pathCp2. For start (0,0), end (10,0) and pathCp1 (3,4), the first control point is
    // (3,4). Two zero-length tangents give a straight line.
    if (pathCp1 != null && pathCp2 != null && (pathCp1.length() != 0 || pathCp2.length() != 0)) {
      newPath.cubicTo(startValue.x + pathCp1.x, startValue.y + pathCp1.y,
          endValue.x + pathCp2.x, endValue.y + pathCp2.y, endValue.x, endValue.y);
    } else {
      newPath.lineTo(endValue.x, endValue.y);
    }
    path = newPath;
    pathStart = startValue;
    pathEnd = endValue;
    return path;
  }
}
