/*
 * Turns bezier shape keyframes into an android Path for the current progress. It blends the
 * keyframe's two shapes into a scratch shape, then builds the path from that shape.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

/** Animates a bezier shape by blending its vertices and control points between keyframes. */
public class ShapePathAnimation extends ValueCallback<ShapePath, Path> {
  public final ShapePath tempShapeData = new ShapePath();
  public final Path tempPath = new Path();

  public ShapePathAnimation(List<? extends Keyframe<ShapePath>> keyframes) {
    super(keyframes);
  }

  @Override
  public Path getValue(Keyframe<ShapePath> keyframe, float keyframeProgress) {
    ShapePath startShapeData = keyframe.startValue;
    // A keyframe without an end value keeps its start shape for its whole span.
    ShapePath endShapeData = keyframe.endValue == null ? startShapeData : keyframe.endValue;
    tempShapeData.interpolateBetween(startShapeData, endShapeData, keyframeProgress);
    MathUtils.buildPath(tempShapeData, tempPath);
    // The same Path object comes back on every call, so a caller must use or copy it before the
    // next getValue.
    return tempPath;
  }
}
