/*
 * Strokes a group's paths with one Paint whose alpha, width and dash effect are read from keyframe
 * animations at every draw. setContents has to run before drawing: it collects the trim groups
 * that apply and the path contents to stroke. Each animation, and each collected trim group,
 * reports changes to onValueChanged, which invalidates the LottieDrawable so the next draw reads
 * the new values. path, trimmedPath, rect and unitPoints are scratch objects reused on every call
 * instead of being allocated.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Common part of the strokes: strokes the paths that follow it in its group with the animated
 * width, opacity and dash pattern, cut by the simultaneous trim paths before it. Subclasses set the
 * paint's color or shader and then call {@link #draw}.
 */
public abstract class BaseLayer implements DrawableLayer, ImageResource, ValueCallback.Listener {
  /**
   * In draw this holds the transformed, trimmed result; in drawBounds it holds the mapped union
   * used for the bounds.
   */
  public final Path path = new Path();
  public final Path trimmedPath = new Path();
  public final RectF rect = new RectF();
  public final float[] unitPoints = new float[4];
  public final Paint paint = new XfermodePaint(Paint.ANTI_ALIAS_FLAG);
  public final LottieDrawable lottieDrawable;
  public final DrawContext layer;
  public final List<PathContent> paths = new ArrayList<>();
  public final CompoundTrimContent trimPaths = new CompoundTrimContent();
  /**
   * Sized once to the number of dash entries and overwritten on every draw before a new
   * DashPathEffect is built from it.
   */
  public final float[] dashPatternValues;

  public final ValueCallback<?, Float> widthAnimation;
  public final ValueCallback<?, Integer> opacityAnimation;
  public final List<ValueCallback<?, Float>> dashPatternAnimations;
  public final ValueCallback<?, Float> dashPatternOffsetAnimation;
  public ValueCallback<ColorFilter, ColorFilter> colorFilterAnimation;

  public BaseLayer(LottieDrawable lottieDrawable, DrawContext layer, Paint.Cap cap,
      Paint.Join join, float miterLimit, IntegerValue opacity, FloatKeyframeAnimation width,
      List<FloatKeyframeAnimation> dashPattern, FloatKeyframeAnimation offset) {
    this.lottieDrawable = lottieDrawable;
    this.layer = layer;

    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(cap);
    paint.setStrokeJoin(join);
    paint.setStrokeMiter(miterLimit);

    opacityAnimation = opacity.createAnimation();
    widthAnimation = width.createAnimation();
    dashPatternOffsetAnimation = offset == null ? null : offset.createAnimation();
    dashPatternAnimations = new ArrayList<>(dashPattern.size());
    dashPatternValues = new float[dashPattern.size()];
    for (int i = 0; i < dashPattern.size(); i++) {
      dashPatternAnimations.add(dashPattern.get(i).createAnimation());
    }

    // Every animation is registered with the DrawContext and listened to here. The dash and offset
    // animations below get the same two calls, and the color filter animation gets them later in
    // addValueCallback.
    layer.addAnimation(opacityAnimation);
    layer.addAnimation(widthAnimation);
    opacityAnimation.addUpdateListener(this);
    widthAnimation.addUpdateListener(this);
    for (int i = 0; i < dashPatternAnimations.size(); i++) {
      layer.addAnimation(dashPatternAnimations.get(i));
      dashPatternAnimations.get(i).addUpdateListener(this);
    }
    if (dashPatternOffsetAnimation != null) {
      layer.addAnimation(dashPatternOffsetAnimation);
      dashPatternOffsetAnimation.addUpdateListener(this);
    }
  }

  @Override
  public void onValueChanged() {
    lottieDrawable.invalidateSelf();
  }

  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    // Only groups of type SIMULTANEOUSLY among the earlier contents are kept. Scanning from the
    // last one means the nearest group is added first.
    for (int i = contentsBefore.size() - 1; i >= 0; i--) {
      Content content = contentsBefore.get(i);
      if (content instanceof ShapeAnimationGroup
          && ((ShapeAnimationGroup) content).getType() == ShapeModel.Type.SIMULTANEOUSLY) {
        trimPaths.addTrimPath((ShapeAnimationGroup) content);
        ((ShapeAnimationGroup) content).addListener(this);
      }
    }
    for (int i = contentsAfter.size() - 1; i >= 0; i--) {
      Content content = contentsAfter.get(i);
      // Paths are added from last to first, so this list is reversed. draw walks it backwards,
      // which puts the paths into trimmedPath in their original order.
      if (content instanceof PathContent) {
        paths.add((PathContent) content);
      }
    }
  }

  /** Strokes the collected paths mapped by parentMatrix; the width scales with the matrix. */
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    float scale = getScale(parentMatrix);
    // A matrix that collapses the unit length leaves nothing to see, so drawing stops before any
    // width or dash work.
    if (scale == 0f) {
      return;
    }
    // Opacity is a percentage and parentAlpha runs 0 to 255. For parentAlpha 255 and opacity 50: 1
    // × 0.5 × 255 = 127.5, cast to 127. The clamp catches out-of-range opacities.
    int alpha = (int) ((parentAlpha / 255f * opacityAnimation.getValue() / 100f) * 255);
    paint.setAlpha(MathUtils.clamp(alpha, 0, 255));
    float strokeWidth = widthAnimation.getValue() * scale;
    // A width of zero or less stops here, before the paths are built, although the alpha above is
    // already set.
    if (strokeWidth <= 0) {
      return;
    }
    paint.setStrokeWidth(strokeWidth);
    applyDashPattern(scale);
    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getValue());
    }

    // The paths are joined and trimmed in their own coordinates and only then mapped, so trim
    // lengths are measured before the matrix stretches them.
    trimmedPath.reset();
    for (int i = paths.size() - 1; i >= 0; i--) {
      trimmedPath.addPath(paths.get(i).getPath());
    }
    trimPaths.apply(trimmedPath);
    trimmedPath.transform(parentMatrix, path);
    canvas.drawPath(path, paint);
  }

  @Override
  public void drawContent(Canvas canvas, Matrix matrix, int alpha) {
    draw(canvas, matrix, alpha);
  }

  /** The stroked paths' bounds, grown by half the stroke width. */
  @Override
  public void drawBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    path.reset();
    for (int i = 0; i < paths.size(); i++) {
      path.addPath(paths.get(i).getPath(), parentMatrix);
    }
    path.computeBounds(rect, false);
    float width = widthAnimation.getValue() / 2f;
    rect.set(rect.left - width, rect.top - width, rect.right + width, rect.bottom + width);
    outBounds.set(rect);
    outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
  }

  /** Dashes shorter than 1 pixel (gaps shorter than 0.1) are widened so they still show. */
  public void applyDashPattern(float scale) {
    if (dashPatternAnimations.isEmpty()) {
      return;
    }
    for (int i = 0; i < dashPatternAnimations.size(); i++) {
      float value = dashPatternAnimations.get(i).getValue() * scale;
      // Even entries are dashes and odd entries are gaps. At scale 2 a dash of 0.4 becomes 0.8 and
      // is raised to 1, and a gap of 0.02 becomes 0.04 and is raised to 0.1.
      if (i % 2 == 0) {
        value = Math.max(value, 1f);
      } else {
        value = Math.max(value, 0.1f);
      }
      dashPatternValues[i] = value;
    }
    float offset = dashPatternOffsetAnimation == null
        ? 0f : dashPatternOffsetAnimation.getValue() * scale;
    // A DashPathEffect has no setters, so a new one is made on each draw.
    paint.setPathEffect(new DashPathEffect(dashPatternValues, offset));
  }

  /** How much the matrix stretches a unit length (the diagonal, so skews count). */
  public float getScale(Matrix matrix) {
    unitPoints[0] = 0;
    unitPoints[1] = 0;
    // (√0.5, √0.5) is one unit from the origin. Subtracting the mapped origin cancels translation,
    // so identity or a pure rotation gives 1 and a uniform scale of 2 gives 2.
    unitPoints[2] = (float) Math.sqrt(0.5);
    unitPoints[3] = (float) Math.sqrt(0.5);
    matrix.mapPoints(unitPoints);
    float dx = unitPoints[2] - unitPoints[0];
    float dy = unitPoints[3] - unitPoints[1];
    return (float) Math.hypot(dx, dy);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> void addValueCallback(T property, ValueHolder<T> callback) {
    // Keys are compared by reference against the Constants fields; any other key is ignored.
    if (property == Constants.FOUR) {
      opacityAnimation.setValueCallback(callback);
    } else if (property == Constants.TWO_F) {
      widthAnimation.setValueCallback(callback);
    } else if (property == Constants.emptyColorFilter) {
      // A null callback drops the color filter animation, and draw then skips setColorFilter.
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
  public void resolveKeyPath(FilterSet keyPath, int depth, List<FilterSet> accumulator,
      FilterSet currentPartialKeyPath) {
    MathUtils.collectIfMatches(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }
}
