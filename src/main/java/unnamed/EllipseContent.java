/*
 * Lottie-style shape content that draws an ellipse. The size and position animations are
 * registered with the layer, and this object listens to both. Any value change, or a change in a
 * trim group, clears isPathValid and invalidates the drawable. getPath() then rebuilds the outline
 * lazily, and keeps returning the cached Path until the next change. Trim paths collected in
 * setContents are applied after the outline is built.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

/** The outline of an ellipse, four cubic arcs from the top; rebuilt when size or center moves. */
public class EllipseContent implements PathContent, ValueCallback.Listener, ImageResource {
  /** Control arm length, as a share of the radius, that makes a cubic close to a quarter circle. */
  public static final float ELLIPSE_CONTROL_POINT_PERCENTAGE = 0.55228f;

  public final Path path = new Path();
  public final String name;
  public final LottieDrawable lottieDrawable;
  public final ValueCallback<?, PointF> sizeAnimation;
  public final ValueCallback<?, PointF> positionAnimation;
  public final ShapeLayer circleShape;
  public final CompoundTrimContent trimPaths = new CompoundTrimContent();
  public boolean isPathValid;

  public EllipseContent(LottieDrawable lottieDrawable, DrawContext layer, ShapeLayer circleShape) {
    this.name = circleShape.getName();
    this.lottieDrawable = lottieDrawable;
    this.circleShape = circleShape;
    sizeAnimation = circleShape.getSize().createAnimation();
    positionAnimation = circleShape.getPosition().createAnimation();
    layer.addAnimation(sizeAnimation);
    layer.addAnimation(positionAnimation);
    sizeAnimation.addUpdateListener(this);
    positionAnimation.addUpdateListener(this);
  }

  @Override
  public void onValueChanged() {
    // Clears the cache only; the path is rebuilt on the next getPath call, not here.
    isPathValid = false;
    lottieDrawable.invalidateSelf();
  }

  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    for (int i = 0; i < contentsBefore.size(); i++) {
      Content content = contentsBefore.get(i);
      // Only trim groups listed before this content and of type SIMULTANEOUSLY are taken. This
      // object also listens to them, so a trim change clears the cache too.
      if (content instanceof ShapeAnimationGroup
          && ((ShapeAnimationGroup) content).getType() == ShapeModel.Type.SIMULTANEOUSLY) {
        trimPaths.addTrimPath((ShapeAnimationGroup) content);
        ((ShapeAnimationGroup) content).addListener(this);
      }
    }
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Path getPath() {
    if (isPathValid) {
      return path;
    }
    path.reset();
    // A hidden shape returns an empty path and still marks it valid, so it is not rebuilt until a
    // value changes.
    if (circleShape.isHidden()) {
      isPathValid = true;
      return path;
    }
    PointF size = sizeAnimation.getValue();
    float halfWidth = size.x / 2f;
    float halfHeight = size.y / 2f;
    // Example: size 100x60 gives halfWidth 50 and halfHeight 30, so cpW is about 27.61 and cpH is
    // about 16.57.
    float cpW = halfWidth * ELLIPSE_CONTROL_POINT_PERCENTAGE;
    float cpH = halfHeight * ELLIPSE_CONTROL_POINT_PERCENTAGE;

    // Built around the origin, starting at the top point; the animated position is added
    // afterwards by offset.
    path.moveTo(0, -halfHeight);
    // Reversed runs top, left, bottom, right. Otherwise it runs top, right, bottom, left, which is
    // clockwise on screen where y grows downward.
    if (circleShape.isReversed()) {
      path.cubicTo(-cpW, -halfHeight, -halfWidth, -cpH, -halfWidth, 0);
      path.cubicTo(-halfWidth, cpH, -cpW, halfHeight, 0, halfHeight);
      path.cubicTo(cpW, halfHeight, halfWidth, cpH, halfWidth, 0);
      path.cubicTo(halfWidth, -cpH, cpW, -halfHeight, 0, -halfHeight);
    } else {
      path.cubicTo(cpW, -halfHeight, halfWidth, -cpH, halfWidth, 0);
      path.cubicTo(halfWidth, cpH, cpW, halfHeight, 0, halfHeight);
      path.cubicTo(-cpW, halfHeight, -halfWidth, cpH, -halfWidth, 0);
      path.cubicTo(-halfWidth, -cpH, -cpW, -halfHeight, 0, -halfHeight);
    }
    PointF position = positionAnimation.getValue();
    // The center moves as a whole, so the arcs need not include the position in each coordinate.
    path.offset(position.x, position.y);
    path.close();
    // Trimming happens after close, so it acts on the finished outline.
    trimPaths.apply(path);
    isPathValid = true;
    return path;
  }

  @Override
  public void resolveKeyPath(FilterSet keyPath, int depth, List<FilterSet> accumulator,
      FilterSet currentPartialKeyPath) {
    MathUtils.collectIfMatches(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public <T> void addValueCallback(T property, ValueHolder<T> callback) {
    // Properties are matched by identity: Constants.tempPointC replaces the size value and
    // tempPointE the position; anything else is ignored.
    if (property == Constants.tempPointC) {
      sizeAnimation.setValueCallback(callback);
    } else if (property == Constants.tempPointE) {
      positionAnimation.setValueCallback(callback);
    }
  }
}
