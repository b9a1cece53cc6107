/*
 * Turns a parsed rectangle shape into a Path for drawing. The constructor creates running
 * animations for position, size and the optional corner radius, adds them to the layer and listens
 * to them; any change clears isPathValid and invalidates the drawable, and the next getPath
 * rebuilds the outline and applies the trim paths gathered in setContents. addValueCallback lets
 * callers override the animations.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

/**
 * The outline of a rectangle centred on its position, with rounded corners when a corner radius
 * is set (never more than half the shorter side). Rebuilt when any of its values moves.
 */
public class RectangleContent implements PathContent, ValueCallback.Listener, ImageResource {
  public final Path path = new Path();
  public final RectF rect = new RectF();
  public final String name;
  public final boolean hidden;
  public final LottieDrawable lottieDrawable;
  public final ValueCallback<?, PointF> positionAnimation;
  public final ValueCallback<?, PointF> sizeAnimation;
  public final ValueCallback<?, Float> cornerRadiusAnimation;
  public final CompoundTrimContent trimPaths = new CompoundTrimContent();
  /**
   * False until the first getPath and again after each value change; while true, getPath returns
   * the cached path without reading the animations.
   */
  public boolean isPathValid;

  public RectangleContent(LottieDrawable lottieDrawable, DrawContext layer,
      RectangleShape rectShape) {
    name = rectShape.getName();
    hidden = rectShape.isHidden();
    this.lottieDrawable = lottieDrawable;
    positionAnimation = rectShape.getPosition().createAnimation();
    sizeAnimation = rectShape.getSize().createAnimation();
    // A shape with no corner radius gets no animation; getPath then uses radius 0 and
    // addValueCallback ignores the corner-radius property.
    cornerRadiusAnimation =
        rectShape.getCornerRadius() == null ? null : rectShape.getCornerRadius().createAnimation();

    // Each animation is both added to the layer and listened to, so its changes reach
    // onValueChanged.
    layer.addAnimation(positionAnimation);
    layer.addAnimation(sizeAnimation);
    positionAnimation.addUpdateListener(this);
    sizeAnimation.addUpdateListener(this);
    if (cornerRadiusAnimation != null) {
      layer.addAnimation(cornerRadiusAnimation);
      cornerRadiusAnimation.addUpdateListener(this);
    }
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void onValueChanged() {
    // Only marks the path stale; the rebuild waits for the next getPath, so several changes in one
    // frame cost one rebuild.
    isPathValid = false;
    lottieDrawable.invalidateSelf();
  }

  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    for (int i = 0; i < contentsBefore.size(); i++) {
      Content content = contentsBefore.get(i);
      // Only SIMULTANEOUSLY trim groups that come before this shape are collected; contentsAfter
      // is never read.
      if (content instanceof ShapeAnimationGroup
          && ((ShapeAnimationGroup) content).getType() == ShapeModel.Type.SIMULTANEOUSLY) {
        trimPaths.addTrimPath((ShapeAnimationGroup) content);
        ((ShapeAnimationGroup) content).addListener(this);
      }
    }
  }

  @Override
  public Path getPath() {
    if (isPathValid) {
      return path;
    }
    path.reset();
    // A hidden shape yields an empty path, still cached as valid until a value changes.
    if (hidden) {
      isPathValid = true;
      return path;
    }
    PointF size = sizeAnimation.getValue();
    float halfWidth = size.x / 2f;
    float halfHeight = size.y / 2f;
    float radius = cornerRadiusAnimation == null ? 0f : cornerRadiusAnimation.getValue();
    // Worked: size (100, 40) gives half sizes 50 and 20, so a radius of 30 is cut to 20 and the
    // short sides become full semicircles.
    float maxRadius = Math.min(halfWidth, halfHeight);
    if (radius > maxRadius) {
      radius = maxRadius;
    }
    PointF position = positionAnimation.getValue();
    // The position is the centre: at (50, 50) with that size the rect spans (0, 30) to (100, 70).
    rect.set(position.x - halfWidth, position.y - halfHeight, position.x + halfWidth,
        position.y + halfHeight);
    // A radius of 0 or less, absent corner radius included, gives square corners.
    if (radius > 0) {
      path.addRoundRect(rect, radius, radius, Path.Direction.CW);
    } else {
      path.addRect(rect, Path.Direction.CW);
    }
    path.close();
    // Trimming runs after the outline is closed, so it cuts the finished shape.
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
    // Properties are matched by identity: tempPointD sets size, tempPointE position, ZERO_F corner
    // radius; anything else, or ZERO_F on a shape without corner radius, is ignored.
    if (property == Constants.tempPointD) {
      sizeAnimation.setValueCallback(callback);
    } else if (property == Constants.tempPointE) {
      positionAnimation.setValueCallback(callback);
    } else if (property == Constants.ZERO_F && cornerRadiusAnimation != null) {
      cornerRadiusAnimation.setValueCallback(callback);
    }
  }
}
