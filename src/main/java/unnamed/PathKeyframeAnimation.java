/*
 * Keyframe animation from ShapePath to Path that builds its value callback as a ShapePathAnimation
 * over its own keyframes list.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class PathKeyframeAnimation
    extends KeyframeAnimation<ShapePath, Path> {

  public PathKeyframeAnimation(List<Keyframe<ShapePath>> keyframes) {
    super(keyframes);
  }

  @Override
  public ValueCallback<ShapePath, Path> createAnimation() {
    return new ShapePathAnimation(keyframes);
  }
}
