/*
 * Immutable description of a gradient-filled shape, holding the gradient type, path fill type,
 * animated and static values, a name and a reversed flag. create turns it into drawable content by
 * building a GradientFillRenderer for a given drawable and layer.
 */
package unnamed;

import android.graphics.Path;

public class GradientFillShape implements NodeFactory {
  public final GradientType color;
  public final Path.FillType fillType;
  public final ShapeKeyframeAnimation opacity;
  public final PointValue colorAnimation;
  public final PointValue opacityAnimation;
  public final IntegerValue hidden;
  public final String name;
  public final FloatKeyframeAnimation alphaAnimation;
  public final FloatKeyframeAnimation dashAnimation;
  public final boolean reversed;

  /**
   * The third argument is stored in fillType and the sixth in colorAnimation, so callers must
   * follow this parameter order rather than the field names.
   */
  public GradientFillShape(String name, GradientType color, Path.FillType colorAnimation, ShapeKeyframeAnimation opacity,
                   IntegerValue hidden, PointValue colorAnimation1, PointValue opacityAnimation,
                   FloatKeyframeAnimation alphaAnimation, FloatKeyframeAnimation dashAnimation, boolean reversed) {
    this.color = color;
    this.fillType = colorAnimation;
    this.opacity = opacity;
    this.hidden = hidden;
    this.colorAnimation = colorAnimation1;
    this.opacityAnimation = opacityAnimation;
    this.name = name;
    this.alphaAnimation = alphaAnimation;
    this.dashAnimation = dashAnimation;
    this.reversed = reversed;
  }

  /**
   * Returns the name string.
   */
  public String getOpacity() {
    return name;
  }

  public GradientType getColor() {
    return color;
  }

  public Path.FillType getFillType() {
    return fillType;
  }

  /**
   * Returns the opacity field, a ShapeKeyframeAnimation.
   */
  public ShapeKeyframeAnimation getHidden() {
    return opacity;
  }

  /**
   * Returns the hidden IntegerValue.
   */
  public IntegerValue getColorAnimation() {
    return hidden;
  }

  public PointValue getOpacityAnimation() {
    return opacityAnimation;
  }

  /**
   * Returns the colorAnimation PointValue.
   */
  public PointValue getName() {
    return colorAnimation;
  }

  /**
   * Each call builds a new renderer that reads its settings from this shape.
   */
  @Override public Content create(LottieDrawable lottieDrawable, DrawContext layer) {
    return new GradientFillRenderer(lottieDrawable, layer, this);
  }

  public boolean isReversed() {
    return reversed;
  }
}
