/*
 * Draws a solid-colour fill over the combined PathContent entries that follow it in a layer. The
 * constructor hooks colour and opacity animations into the layer and listens to them, so each
 * value change invalidates the drawable. The paths list stays empty until setContents fills it,
 * and drawContent and drawBounds both rebuild one shared Path from it. addValueCallback lets
 * callers replace the colour or opacity values or attach a colour filter at runtime.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class FillContent implements DrawableLayer, ValueCallback.Listener, ImageResource {
  /**
   * Scratch path that drawContent and drawBounds each reset and refill from the collected paths.
   */
  public final Path path = new Path();
  public final Paint fillPaint = new XfermodePaint(Paint.ANTI_ALIAS_FLAG);

  public final String name;
  public final boolean hidden;
  public final DrawContext layer;
  public final List<PathContent> paths = new ArrayList<>();
  public final ValueCallback<Integer, Integer> colorAnimation;
  public final ValueCallback<Integer, Integer> opacityAnimation;
  public ValueCallback<ColorFilter, ColorFilter> colorFilterAnimation;

  public final LottieDrawable drawable;

  public FillContent(LottieDrawable drawable, DrawContext layer, SolidColorFill fill) {
    this.layer = layer;
    this.name = fill.getName();
    this.hidden = fill.isHidden();
    this.drawable = drawable;

    // When either colour or opacity is missing, both animations stay null and the fill type is
    // left unset.
    if (fill.getColor() == null || fill.getOpacity() == null) {
      colorAnimation = null;
      opacityAnimation = null;
      return;
    }

    path.setFillType(fill.getFillType());

    colorAnimation = fill.getColor().createAnimation();
    // Listening routes each colour change to onValueChanged, and adding it to the layer lets the
    // layer drive its progress; opacity below is wired the same way.
    colorAnimation.addUpdateListener(this);
    layer.addAnimation(colorAnimation);

    opacityAnimation = fill.getOpacity().createAnimation();
    opacityAnimation.addUpdateListener(this);
    layer.addAnimation(opacityAnimation);
  }

  @Override
  public void onValueChanged() {
    drawable.invalidateSelf();
  }

  @Override
  public void drawContent(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }
    Tracing.beginSection("FillContent#draw");
    // The colour animation must be a ColorKeyframeAnimation for this cast to succeed.
    fillPaint.setColor(((ColorKeyframeAnimation) colorAnimation).getIntValue());

    // Combines parent alpha with opacity given as 0–100: parent 255 at opacity 50 gives 0.5 × 255
    // = 127.5, truncated to 127; parent 128 at opacity 100 gives 128.
    int alpha = (int) (
        (parentAlpha / 255f * (float) opacityAnimation.getValue() / 100f) * 255);
    // The clamp keeps out-of-range opacity inside 0–255, e.g. parent 255 at opacity 120 computes
    // 306, which becomes 255.
    fillPaint.setAlpha(MathUtils.clamp(alpha, 0, 255));
    if (colorFilterAnimation != null) {
      fillPaint.setColorFilter(colorFilterAnimation.getValue());
    }

    // Resetting first keeps paths from earlier frames from piling up in the shared path.
    path.reset();
    for (int i = 0; i < paths.size(); i++) {
      // Each child path is transformed by parentMatrix as it is appended, so the fill lands in the
      // parent's coordinate space.
      path.addPath(paths.get(i).getPath(), parentMatrix);
    }

    canvas.drawPath(path, fillPaint);
    Tracing.endSection("FillContent#draw");
  }

  @Override
  public void drawBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    // Rebuilt the same way as in drawContent, so the bounds cover exactly the area that gets
    // filled.
    path.reset();
    for (int i = 0; i < paths.size(); i++) {
      path.addPath(paths.get(i).getPath(), parentMatrix);
    }

    path.computeBounds(outBounds, false);

    // Add padding to account for rounding errors.
    outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
  }

  @Override
  public <T> void addValueCallback(T property, ValueHolder<T> callback) {
    // Keys are matched by identity against the Constants values, so an equal but distinct object
    // matches nothing, and unknown properties are ignored.
    if (property == Constants.ONE) {
      colorAnimation.setValueCallback(callback);
    } else if (property == Constants.FOUR) {
      opacityAnimation.setValueCallback(callback);
    } else if (property == Constants.emptyColorFilter) {
      // A null callback drops the colour-filter animation; a non-null one is wrapped, listened to
      // and added to the layer like the other animations.
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new ValueCallbackKeyframeAnimation<>(callback);
        colorFilterAnimation.addUpdateListener(this);
        layer.addAnimation(colorFilterAnimation);
      }
    }
  }

  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    // Only the contents that follow this fill are collected, contentsBefore is ignored, and a
    // repeated call appends to the list again.
    for (int i = 0; i < contentsAfter.size(); i++) {
      Content content = contentsAfter.get(i);
      if (content instanceof PathContent) {
        paths.add((PathContent) content);
      }
    }
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void resolveKeyPath(
      FilterSet keyPath, int depth, List<FilterSet> accumulator, FilterSet currentPartialKeyPath) {
    // Key-path matching is handed to the shared helper with this fill as the candidate content.
    MathUtils.collectIfMatches(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }
}
