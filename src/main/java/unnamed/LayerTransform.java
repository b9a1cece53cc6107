/*
 * Immutable holder of one parsed transform, usually built by LayerTransformParser, where any part
 * may be null to mean its default. Groups read the parts through the getters. getTransform wraps
 * the whole holder in a Transform for use at run time. As a shape node it creates no content of
 * its own.
 */
package unnamed;

import android.graphics.PointF;

/**
 * A parsed transform ("ks" of a layer, "tr" of a group or repeater). Each part is null when it only
 * held its default value.
 */
public class LayerTransform implements NodeFactory, TransformNode {
  public final PointValue anchorPoint;
  public final PointAnimation<PointF, PointF> position;
  public final ScaleKeyframeAnimation scale;
  public final FloatKeyframeAnimation rotation;
  public final IntegerValue opacity;
  public final FloatKeyframeAnimation startOpacity;
  public final FloatKeyframeAnimation endOpacity;
  public final FloatKeyframeAnimation skew;
  public final FloatKeyframeAnimation skewAngle;

  /** The identity transform. */
  public LayerTransform() {
    // Every part null, so each reads as its default.
    this(null, null, null, null, null, null, null, null, null);
  }

  public LayerTransform(PointValue anchorPoint, PointAnimation<PointF, PointF> position,
      ScaleKeyframeAnimation scale, FloatKeyframeAnimation rotation, IntegerValue opacity,
      FloatKeyframeAnimation startOpacity, FloatKeyframeAnimation endOpacity,
      FloatKeyframeAnimation skew, FloatKeyframeAnimation skewAngle) {
    this.anchorPoint = anchorPoint;
    this.position = position;
    this.scale = scale;
    this.rotation = rotation;
    this.opacity = opacity;
    this.startOpacity = startOpacity;
    this.endOpacity = endOpacity;
    this.skew = skew;
    this.skewAngle = skewAngle;
  }

  public PointValue getAnchorPoint() {
    return anchorPoint;
  }

  public PointAnimation<PointF, PointF> getPosition() {
    return position;
  }

  public ScaleKeyframeAnimation getScale() {
    return scale;
  }

  public FloatKeyframeAnimation getRotation() {
    return rotation;
  }

  public IntegerValue getOpacity() {
    return opacity;
  }

  public FloatKeyframeAnimation getStartOpacity() {
    return startOpacity;
  }

  public FloatKeyframeAnimation getEndOpacity() {
    return endOpacity;
  }

  public FloatKeyframeAnimation getSkew() {
    return skew;
  }

  public FloatKeyframeAnimation getSkewAngle() {
    return skewAngle;
  }

  @Override
  public Transform getTransform() {
    return new Transform(this);
  }

  /** A transform draws nothing itself; its group finds it and applies it. */
  @Override
  public Content create(LottieDrawable drawable, DrawContext layer) {
    return null;
  }
}
