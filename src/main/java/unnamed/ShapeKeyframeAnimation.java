package unnamed;

import java.util.List;

public class ShapeKeyframeAnimation extends KeyframeAnimation<ShapeData, ShapeData> {
  public ShapeKeyframeAnimation(List<Keyframe<ShapeData>> keyframes) {
    super(keyframes);
  }

  /**
   * Each call returns a new interpolator over the same keyframe list.
   */
  @Override public ValueCallback<ShapeData, ShapeData> getValueCallback() {
    return new ArrayKeyframeInterpolator(keyframes);
  }
}
