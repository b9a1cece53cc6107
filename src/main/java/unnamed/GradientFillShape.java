package unnamed;

import android.graphics.Path;

public class GradientFillShape implements NodeFactory {
  public final GradientKind color;
  public final Path.FillType fillType;
  public final GradientColorValue opacity;
  public final PointValue colorAnimation;
  public final PointValue opacityAnimation;
  public final IntegerValue hidden;
  public final String name;
  public final FloatValue alphaAnimation;
  public final FloatValue dashAnimation;
  public final boolean reversed;

  /**
   * Parameter names differ from the fields they fill: the third parameter sets fillType and
   * colorAnimation1 sets colorAnimation.
   */
  public GradientFillShape(String name, GradientKind color, Path.FillType colorAnimation, GradientColorValue opacity,
                   IntegerValue hidden, PointValue colorAnimation1, PointValue opacityAnimation,
                   FloatValue alphaAnimation, FloatValue dashAnimation, boolean reversed) {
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
   * Returns the shape name.
   */
  public String getOpacity() {
    return name;
  }

  public GradientKind getColor() {
    return color;
  }

  public Path.FillType getFillType() {
    return fillType;
  }

  /**
   * Returns the opacity field, a GradientColorValue.
   */
  public GradientColorValue getHidden() {
    return opacity;
  }

  /**
   * Returns the hidden field, an IntegerValue.
   */
  public IntegerValue getColorAnimation() {
    return hidden;
  }

  public PointValue getOpacityAnimation() {
    return opacityAnimation;
  }

  /**
   * Returns the colorAnimation field.
   */
  public PointValue getName() {
    return colorAnimation;
  }

  /**
   * Each call builds a new renderer bound to this shape's values.
   */
  @Override public Content create(CompositionDrawable lottieDrawable, RenderLayer layer) {
    return new GradientFillRenderer(lottieDrawable, layer, this);
  }

  public boolean isReversed() {
    return reversed;
  }
}
