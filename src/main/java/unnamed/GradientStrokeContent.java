/*
 * Draws a gradient stroke. The base layer handles the stroke paint, width and dashes. This class
 * keeps three animations (colors, start point, end point). On each draw it builds a new linear or
 * radial shader from their current values before the base draws the paths.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.Shader;

/** Strokes its paths with the animated gradient of a {@link GradientStroke}. */
public class GradientStrokeContent extends BaseLayer {
  public final String name;
  public final boolean hidden;
  public final GradientType type;
  public final ValueCallback<ArrayValue, ArrayValue> colorAnimation;
  public final ValueCallback<PointF, PointF> startPointAnimation;
  public final ValueCallback<PointF, PointF> endPointAnimation;

  public GradientStrokeContent(LottieDrawable drawable, DrawContext layer, GradientStroke stroke) {
    super(drawable, layer, stroke.capType.toPaintCap(), stroke.joinType.toPaintJoin(),
        stroke.miterLimit, stroke.opacity, stroke.width, stroke.lineDashPattern,
        stroke.dashOffset);
    this.name = stroke.name;
    this.hidden = stroke.hidden;
    this.type = stroke.gradientType;
    colorAnimation = stroke.gradientColor.createAnimation();
    startPointAnimation = stroke.startPoint.createAnimation();
    endPointAnimation = stroke.endPoint.createAnimation();
    // All three animations report updates to this object and are added to the layer in the same
    // way.
    for (ValueCallback<?, ?> animation : new ValueCallback<?, ?>[] {colorAnimation,
        startPointAnimation, endPointAnimation}) {
      animation.addUpdateListener(this);
      layer.addAnimation(animation);
    }
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // Hidden strokes return before the base draw, so nothing is painted.
    if (hidden) {
      return;
    }
    PointF start = startPointAnimation.getValue();
    float x0 = start.x;
    float y0 = start.y;
    PointF end = endPointAnimation.getValue();
    ArrayValue gradient = colorAnimation.getValue();
    Shader shader;
    if (type == GradientType.LINEAR) {
      shader = new LinearGradient(x0, y0, end.x, end.y, gradient.getColors(),
          gradient.getPositions(), Shader.TileMode.CLAMP);
    } else {
      // The radius is the start-to-end distance: start (0,0) and end (3,4) give 5.
      float radius = (float) Math.hypot(end.x - x0, end.y - y0);
      // RadialGradient rejects a radius of zero or less, so a start equal to the end falls back to
      // 0.001.
      shader = new RadialGradient(x0, y0, radius <= 0 ? 0.001f : radius, gradient.getColors(),
          gradient.getPositions(), Shader.TileMode.CLAMP);
    }
    shader.setLocalMatrix(parentMatrix);
    paint.setShader(shader);
    super.draw(canvas, parentMatrix, parentAlpha);
  }

  @Override
  public String getName() {
    return name;
  }
}
