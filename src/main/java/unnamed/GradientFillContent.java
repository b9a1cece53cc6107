/*
 * Fills the combined outline of its sibling path contents with a linear or radial gradient whose
 * colors, end points and opacity are animated. The constructor registers the four animations with
 * the layer and listens to them, so every value change invalidates the drawable through
 * onValueChanged. paths stays empty until setContents runs, and drawContent then fills nothing.
 * Shaders are cached under a key built from each animation's rounded progress, so frames that
 * round alike reuse one shader. addValueCallback lets callers override opacity, the color filter
 * or the gradient colors at runtime.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public class GradientFillContent implements DrawableLayer, ValueCallback.Listener, ImageResource {
  public final Path path = new Path();
  public final Paint paint = new XfermodePaint(Paint.ANTI_ALIAS_FLAG);
  public final RectF boundsRect = new RectF();
  public final List<PathContent> paths = new ArrayList<>();
  public final GradientType gradientType;
  public final ValueCallback<ArrayValue, ArrayValue> colorAnimation;
  public final ValueCallback<PointF, PointF> startPointAnimation;
  public final ValueCallback<PointF, PointF> endPointAnimation;
  public final ValueCallback<Integer, Integer> opacityAnimation;
  public final DrawContext layer;
  public final String name;
  public final boolean hidden;
  public final LottieDrawable drawable;
  /**
   * Caches shaders under the key from computeGradientHash, with one cache per gradient type.
   */
  public final LongCache<LinearGradient> linearGradientCache = new LongCache<>();
  public final LongCache<RadialGradient> radialGradientCache = new LongCache<>();
  /**
   * Number of buckets each progress value is scaled into for the cache key. A 320-frame
   * composition gives 10; under 32 frames it is 0, so every progress maps to the same key.
   */
  public final int cacheSteps;
  /**
   * Null until a color filter callback is set; drawContent applies a filter only when this is
   * non-null.
   */
  public ValueCallback<ColorFilter, ColorFilter> colorFilterAnimation;
  /**
   * When set, its colors replace the keyframed colors in resolveColors.
   */
  public ValueCallbackKeyframeAnimation colorCallback;

  public GradientFillContent(LottieDrawable lottieDrawable, DrawContext layer, ShapeFill fill) {
    this.layer = layer;
    name = fill.getName();
    hidden = fill.isHidden();
    drawable = lottieDrawable;
    gradientType = fill.getGradientType();
    path.setFillType(fill.getFillType());
    // One cache step per 32 frames of the composition, shared by all animators.
    cacheSteps = (int)
        (lottieDrawable.getComposition().getDurationFrames() / 32f);

    colorAnimation = fill.getColorAnimation().createAnimation();
    colorAnimation.addUpdateListener(this);
    layer.addAnimation(colorAnimation);

    opacityAnimation = fill.getOpacityAnimation().createAnimation();
    opacityAnimation.addUpdateListener(this);
    layer.addAnimation(opacityAnimation);

    startPointAnimation = fill.getStartPoint().createAnimation();
    startPointAnimation.addUpdateListener(this);
    layer.addAnimation(startPointAnimation);

    endPointAnimation = fill.getEndPoint().createAnimation();
    endPointAnimation.addUpdateListener(this);
    layer.addAnimation(endPointAnimation);
  }

  /**
   * Scales each progress by cacheSteps, rounds it, and multiplies each nonzero bucket into a seed
   * of 17. For example, with cacheSteps 10 and progresses 0.5, 0 and 0.23, the buckets are 5, 0
   * and 2, giving 17*31*5 = 2635 and then 2635*31*2 = 163370.
   */
  public final int computeGradientHash() {
    int startPointProgress = Math.round(startPointAnimation.getProgress() * cacheSteps);
    int endPointProgress = Math.round(endPointAnimation.getProgress() * cacheSteps);
    int colorProgress = Math.round(colorAnimation.getProgress() * cacheSteps);

    int hash = 17;
    if (startPointProgress != 0) {
      hash = hash * 31 * startPointProgress;
    }
    if (endPointProgress != 0) {
      hash = hash * 31 * endPointProgress;
    }
    if (colorProgress != 0) {
      hash = hash * 31 * colorProgress;
    }
    return hash;
  }

  public final LinearGradient getLinearGradient() {
    int hash = computeGradientHash();
    // A cache hit skips reading the animations and building a new shader.
    LinearGradient shader = linearGradientCache.get(hash);
    if (shader != null) {
      return shader;
    }

    PointF startPoint = startPointAnimation.getValue();
    PointF endPoint = endPointAnimation.getValue();
    ArrayValue gradientColor = colorAnimation.getValue();
    // When colorCallback is set and the lengths match, resolveColors writes its colors into this
    // same array.
    int[] colors = resolveColors(gradientColor.getColors());
    float[] positions = gradientColor.getPositions();

    shader =
        new LinearGradient(
            startPoint.x,
            startPoint.y,
            endPoint.x,
            endPoint.y,
            colors,
            positions,
            Shader.TileMode.CLAMP);
    linearGradientCache.put(hash, shader);
    return shader;
  }

  public final RadialGradient getRadialGradient() {
    int hash = computeGradientHash();
    RadialGradient shader = radialGradientCache.get(hash);
    if (shader != null) {
      return shader;
    }

    PointF startPoint = startPointAnimation.getValue();
    PointF endPoint = endPointAnimation.getValue();
    ArrayValue gradientColor = colorAnimation.getValue();
    int[] colors = resolveColors(gradientColor.getColors());
    float[] positions = gradientColor.getPositions();

    float x0 = startPoint.x;
    float y0 = startPoint.y;
    float x1 = endPoint.x;
    float y1 = endPoint.y;
    // The radius is the distance from the start point to the end point. For example, (0,0) to
    // (3,4) gives 5.
    float r = (float) Math.hypot(x1 - x0, y1 - y0);
    // Android's RadialGradient rejects a radius that is not positive, so coincident points get
    // 0.001 instead.
    r = r <= 0 ? 0.001f : r;
    shader = new RadialGradient(x0, y0, r, colors, positions, Shader.TileMode.CLAMP);
    radialGradientCache.put(hash, shader);
    return shader;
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
    Tracing.beginSection("GradientFillContent#draw");

    // The path is rebuilt on every draw from the current child paths, each transformed by
    // parentMatrix.
    path.reset();

    for (int i = 0; i < paths.size(); i++) {
      path.addPath((paths.get(i)).getPath(), parentMatrix);
    }

    path.computeBounds(boundsRect, false);

    Shader shader;
    if (gradientType == GradientType.LINEAR) {
      shader = getLinearGradient();
    } else {
      shader = getRadialGradient();
    }
    // Applying parentMatrix here keeps the gradient aligned with the transformed path. A cached
    // shader gets its local matrix overwritten on each draw.
    shader.setLocalMatrix(parentMatrix);
    paint.setShader(shader);

    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getValue());
    }

    // Combines the parent alpha (0 to 255) with the opacity percentage. For example, parentAlpha
    // 255 and opacity 50 give 1 * 0.5 * 255 = 127.5, which truncates to 127. The clamp keeps the
    // result within 0 to 255.
    int alpha = (int) ((parentAlpha / 255f * opacityAnimation.getValue() / 100f) * 255);
    paint.setAlpha(MathUtils.clamp(alpha, 0, 255));

    canvas.drawPath(path, paint);

    Tracing.endSection("GradientFillContent#draw");
  }

  @Override
  public void drawBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    path.reset();
    for (int i = 0; i < paths.size(); i++) {
      path.addPath((paths.get(i)).getPath(), parentMatrix);
    }
    path.computeBounds(outBounds, false);
    // Pad the bounds by one pixel on each side.
    outBounds.set(outBounds.left - 1, outBounds.top - 1,
        outBounds.right + 1, outBounds.bottom + 1);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> void addValueCallback(T property, ValueHolder<T> callback) {
    // Properties are compared by identity, so only these exact constant objects select a branch,
    // and any other property is ignored.
    if (property == Constants.FOUR) {
      opacityAnimation.setValueCallback((ValueHolder<Integer>) callback);
    } else if (property == Constants.emptyColorFilter) {
      if (callback == null) {
        // A null callback clears the filter, so drawContent stops setting one on the paint.
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new ValueCallbackKeyframeAnimation<>(callback);
        colorFilterAnimation.addUpdateListener(this);
        layer.addAnimation(colorFilterAnimation);
      }
    } else if (property == Constants.emptyIntegerArray) {
      if (callback == null) {
        // Removes the old callback from the layer before dropping the reference, so the layer no
        // longer drives it.
        if (colorCallback != null) {
          layer.removeAnimation(colorCallback);
        }
        colorCallback = null;
      } else {
        colorCallback = new ValueCallbackKeyframeAnimation<>(callback);
        colorCallback.addUpdateListener(this);
        layer.addAnimation(colorCallback);
      }
    }
  }

  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    // Only the contents after this one are scanned, and only path contents are kept. The list is
    // appended to without clearing, so a second call adds the paths again.
    for (int i = 0; i < contentsAfter.size(); i++) {
      Content content = contentsAfter.get(i);
      if (content instanceof PathContent) {
        paths.add((PathContent) content);
      }
    }
  }

  @Override
  public void resolveKeyPath(
      FilterSet keyPath, int depth, List<FilterSet> accumulator, FilterSet currentPartialKeyPath) {
    MathUtils.collectIfMatches(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override public String getName() {
    return name;
  }


  /**
   * Returns a color array that corresponds to the color callback's values
   * if set, or the {@code colors} parameter if a callback isn't set.
   */
  public final int[] resolveColors(int[] colors) {
    if (colorCallback != null) {
      // The callback's value is cast to Integer[] and unboxed element by element into the int
      // array.
      Integer[] callbackColors = (Integer[]) colorCallback.getValue();
      // Copy into the given array when the lengths match, otherwise into a new array
      // sized to the callback's colors.
      int aLength = colors.length;
      int bLength = callbackColors.length;
      if (aLength == bLength) {
        for (int i = 0; i < colors.length; i++) {
          colors[i] = callbackColors[i];
        }
      } else {
        colors = new int[callbackColors.length];
        for (int i = 0; i < callbackColors.length; i++) {
          colors[i] = callbackColors[i];
        }
      }
    }
    return colors;
  }
}
