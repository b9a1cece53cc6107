/*
 * Builds the runtime animations for a layer's transform from its model and turns their current
 * values into a Matrix. The owner registers them with setContext, drives them with setProgress and
 * listens through addUpdateListener. getMatrix and getMatrixForRepeater then read the values. Both
 * matrix methods fill and return the same Matrix field, so the next call overwrites a returned
 * matrix; copy it to keep it. register lets a caller route a value callback to one part through a
 * property key.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

/**
 * The running animations of a layer or group transform: anchor, position, scale, rotation, skew
 * and opacity (plus the start and end opacity a repeater fades between). Missing parts are null
 * and count as identity (opacity 100).
 */
public class Transform {
  /**
   * Filled and returned by both getMatrix and getMatrixForRepeater; every caller gets this one
   * instance.
   */
  public final Matrix matrix = new Matrix();
  /**
   * Scratch matrix, rebuilt on each getMatrix call that has a nonzero skew.
   */
  public final Matrix skewMatrix = new Matrix();

  public ValueCallback<PointF, PointF> anchorPoint;
  public ValueCallback<PointF, PointF> position;
  public ValueCallback<Bounds, Bounds> scale;
  public ValueCallback<Float, Float> rotation;
  public ValueCallback<Integer, Integer> opacity;
  public ValueCallback<Float, Float> skew;
  public ValueCallback<Float, Float> skewAngle;
  public ValueCallback<Float, Float> startOpacity;
  public ValueCallback<Float, Float> endOpacity;

  public Transform(LayerTransform model) {
    // A part is created only when the model has it. The others stay null, and every loop and
    // matrix step skips them.
    anchorPoint = model.getAnchorPoint() == null ? null : model.getAnchorPoint().createAnimation();
    position = model.getPosition() == null ? null : model.getPosition().createAnimation();
    scale = model.getScale() == null ? null : model.getScale().createAnimation();
    rotation = model.getRotation() == null ? null : model.getRotation().createAnimation();
    opacity = model.getOpacity() == null ? null : model.getOpacity().createAnimation();
    skew = model.getSkew() == null ? null : model.getSkew().createAnimation();
    skewAngle = model.getSkewAngle() == null ? null : model.getSkewAngle().createAnimation();
    startOpacity =
        model.getStartOpacity() == null ? null : model.getStartOpacity().createAnimation();
    endOpacity = model.getEndOpacity() == null ? null : model.getEndOpacity().createAnimation();
  }

  /** Registers every animation with the layer, so they follow the layer's progress. */
  public void setContext(DrawContext layer) {
    for (ValueCallback<?, ?> animation : animations()) {
      if (animation != null) {
        layer.addAnimation(animation);
      }
    }
  }

  public void addUpdateListener(ValueCallback.Listener listener) {
    for (ValueCallback<?, ?> animation : animations()) {
      if (animation != null) {
        animation.addUpdateListener(listener);
      }
    }
  }

  public void setProgress(float progress) {
    for (ValueCallback<?, ?> animation : animations()) {
      if (animation != null) {
        animation.setProgress(progress);
      }
    }
  }

  /**
   * Builds a new array on each call, with the parts in a fixed order. Entries can be null, and
   * every caller checks for that.
   */
  public ValueCallback<?, ?>[] animations() {
    return new ValueCallback<?, ?>[] {anchorPoint, position, scale, rotation, opacity, skew,
        skewAngle, startOpacity, endOpacity};
  }

  public ValueCallback<?, Integer> getOpacity() {
    return opacity;
  }

  public ValueCallback<?, Float> getStartOpacity() {
    return startOpacity;
  }

  public ValueCallback<?, Float> getEndOpacity() {
    return endOpacity;
  }

  /** Position, rotation, skew and scale applied about the anchor point. */
  public Matrix getMatrix() {
    // Each step is a pre-operation, so the step added last acts first on a point: anchor offset,
    // then scale, skew, rotation and position. With anchor (10,0), scale 2 and position (100,0),
    // the point (10,0) goes to (0,0), stays (0,0) under scale, and ends at (100,0).
    matrix.reset();
    if (position != null) {
      PointF positionValue = position.getValue();
      // Zero values are skipped; the result is the same, only the call is saved.
      if (positionValue.x != 0 || positionValue.y != 0) {
        matrix.preTranslate(positionValue.x, positionValue.y);
      }
    }
    if (rotation != null) {
      float rotationValue = rotation.getValue();
      if (rotationValue != 0f) {
        matrix.preRotate(rotationValue);
      }
    }
    if (skew != null) {
      float skewValue = skew.getValue();
      if (skewValue != 0f) {
        // Without a skewAngle, the shear runs along the x axis.
        float angle = skewAngle == null ? 0f : skewAngle.getValue();
        // Skew along the axis at angle: turn the axis onto x, shear, turn back.
        skewMatrix.setRotate(-angle);
        // The shear factor is the tangent of the negated skew, so a skew of 45 gives a factor of
        // -1.
        skewMatrix.postSkew((float) Math.tan(Math.toRadians(-skewValue)), 0f);
        skewMatrix.postRotate(angle);
        matrix.preConcat(skewMatrix);
      }
    }
    if (scale != null) {
      Bounds scaleValue = scale.getValue();
      // The scale values are used directly as factors, and exactly 1 on both axes is skipped.
      if (scaleValue.getWidth() != 1f || scaleValue.getHeight() != 1f) {
        matrix.preScale(scaleValue.getWidth(), scaleValue.getHeight());
      }
    }
    if (anchorPoint != null) {
      PointF anchor = anchorPoint.getValue();
      if (anchor.x != 0 || anchor.y != 0) {
        matrix.preTranslate(-anchor.x, -anchor.y);
      }
    }
    return matrix;
  }

  /** The transform applied amount times, for the copy at that index of a repeater. */
  public Matrix getMatrixForRepeater(float amount) {
    // Position is multiplied by amount, scale is raised to the power amount and rotation is
    // multiplied by amount about the anchor. Skew and the anchor offset are left out. Amount 2
    // with position (5,0), scale 1.5 and rotation 10 gives a translation of (10,0), a scale of
    // 2.25 and a rotation of 20.
    PointF positionValue = position == null ? null : position.getValue();
    Bounds scaleValue = scale == null ? null : scale.getValue();
    matrix.reset();
    if (positionValue != null) {
      matrix.preTranslate(positionValue.x * amount, positionValue.y * amount);
    }
    if (scaleValue != null) {
      matrix.preScale((float) Math.pow(scaleValue.getWidth(), amount),
          (float) Math.pow(scaleValue.getHeight(), amount));
    }
    if (rotation != null) {
      float rotationValue = rotation.getValue();
      PointF anchor = anchorPoint == null ? null : anchorPoint.getValue();
      matrix.preRotate(rotationValue * amount, anchor == null ? 0f : anchor.x,
          anchor == null ? 0f : anchor.y);
    }
    return matrix;
  }

  /** Routes a callback to the transform part named by the property; false if none is. */
  public <T> boolean register(T property, ValueHolder<T> callback) {
    // Keys are compared by reference with the shared Constants objects. skewAngle and endOpacity
    // have no key here.
    ValueCallback<?, ?> target;
    if (property == Constants.tempPointA) {
      target = anchorPoint;
    } else if (property == Constants.tempPointB) {
      target = position;
    } else if (property == Constants.defaultBounds) {
      target = scale;
    } else if (property == Constants.ONE_F) {
      target = rotation;
    } else if (property == Constants.THREE) {
      target = opacity;
    } else if (property == Constants.TWELVE_F) {
      target = startOpacity;
    } else if (property == Constants.ZERO_F) {
      target = skew;
    } else {
      return false;
    }
    // A key for a part the model lacks returns false, because there is no animation to route to.
    if (target == null) {
      return false;
    }
    target.setValueCallback(callback);
    return true;
  }
}
