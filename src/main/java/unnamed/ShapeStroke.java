/*
 * Keeps one stroke's animated color, opacity, width and dash pattern, together with its cap, join
 * and miter limit, and creates FillLayer content from them. The nested enums turn the parsed cap
 * and join into android Paint values for drawing.
 */
package unnamed;

import android.graphics.Paint;

import java.util.List;

/** A parsed stroke ("st"): color, opacity, width, caps, joins and dash pattern. */
public class ShapeStroke implements NodeFactory {

  public enum LineCapType {
    BUTT,
    ROUND,
    UNKNOWN;

    /**
     * UNKNOWN falls to the SQUARE branch, so any cap that was not recognised as BUTT or ROUND
     * draws square ends.
     */
    public Paint.Cap toPaintCap() {
      switch (this) {
        case BUTT:
          return Paint.Cap.BUTT;
        case ROUND:
          return Paint.Cap.ROUND;
        case UNKNOWN:
        default:
          return Paint.Cap.SQUARE;
      }
    }
  }

  public enum LineJoinType {
    MITER,
    ROUND,
    BEVEL;

    /**
     * MITER and the default branch both return MITER.
     */
    public Paint.Join toPaintJoin() {
      switch (this) {
        case BEVEL:
          return Paint.Join.BEVEL;
        case ROUND:
          return Paint.Join.ROUND;
        case MITER:
        default:
          return Paint.Join.MITER;
      }
    }
  }

  public final String name;
  public final FloatKeyframeAnimation offset;
  /**
   * Dash lengths in the order given. The constructor stores this list as passed, without copying
   * it.
   */
  public final List<FloatKeyframeAnimation> lineDashPattern;
  public final IntegerKeyframeAnimator color;
  public final IntegerValue opacity;
  public final FloatKeyframeAnimation width;
  public final LineCapType capType;
  public final LineJoinType joinType;
  /**
   * A plain float, not an animation, so it stays fixed for the stroke's whole life.
   */
  public final float miterLimit;
  public final boolean hidden;

  public ShapeStroke(String name, FloatKeyframeAnimation offset,
      List<FloatKeyframeAnimation> lineDashPattern, IntegerKeyframeAnimator color,
      IntegerValue opacity, FloatKeyframeAnimation width, LineCapType capType,
      LineJoinType joinType, float miterLimit, boolean hidden) {
    this.name = name;
    this.offset = offset;
    this.lineDashPattern = lineDashPattern;
    this.color = color;
    this.opacity = opacity;
    this.width = width;
    this.capType = capType;
    this.joinType = joinType;
    this.miterLimit = miterLimit;
    this.hidden = hidden;
  }

  @Override
  public Content create(LottieDrawable drawable, DrawContext layer) {
    // Passes this model itself to the content, so all contents made from one stroke share its
    // animations.
    return new FillLayer(drawable, layer, this);
  }

  public String getName() {
    return name;
  }

  public IntegerKeyframeAnimator getColor() {
    return color;
  }

  public IntegerValue getOpacity() {
    return opacity;
  }

  public FloatKeyframeAnimation getStrokeWidth() {
    return width;
  }

  public List<FloatKeyframeAnimation> getLineDashPattern() {
    return lineDashPattern;
  }

  public FloatKeyframeAnimation getDashOffset() {
    return offset;
  }

  public LineCapType getCapType() {
    return capType;
  }

  public LineJoinType getJoinType() {
    return joinType;
  }

  public float getMiterLimit() {
    return miterLimit;
  }

  public boolean isHidden() {
    return hidden;
  }
}
