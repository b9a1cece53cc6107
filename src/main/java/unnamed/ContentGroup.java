/*
 * Draws a list of child contents under an optional transform, measures their bounds and builds
 * their combined path, walking the children from last to first for each of these. The constructor
 * builds the children from shape models, hooks the transform's updates so they invalidate the
 * drawable, and hands each trim path an iterator over the whole contents list. getPath,
 * drawContent and drawBounds all overwrite the shared matrix field, so each rebuilds it before
 * use. Key-path resolution matches this group's name and then recurses into the children that
 * consume key paths.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of contents with an optional transform.
 *
 * Contents are drawn in reverse order, and trim paths found among them are
 * attached to the whole contents list.
 */
public class ContentGroup implements DrawableLayer, PathContent, ValueCallback.Listener, KeyPathConsumer {
  /**
   * Scratch matrix reused by getPath, drawContent, drawBounds and getTransformMatrix; its value
   * only holds until the next of those calls.
   */
  public final Matrix matrix = new Matrix();
  public final Path path = new Path();
  public final RectF contentBounds = new RectF();
  /**
   * Paint whose alpha carries the group opacity into the saved layer when the group is flattened.
   */
  public Paint fillPaint = new XfermodePaint();

  public final List<Content> contents;
  public final LottieDrawable lottieDrawable;
  public final boolean hidden;
  public final String name;
  public Transform transform;
  public List<PathContent> pathContents;

  /**
   * Returns the first TransformNode among the models, or null if there is none; any later ones are
   * ignored.
   */
  public static TransformNode findTransform(List<NodeFactory> contents) {
    for (int i = 0; i < contents.size(); i++) {
      NodeFactory content = contents.get(i);
      if (content instanceof TransformNode) {
        return (TransformNode) content;
      }
    }
    return null;
  }

  /**
   * Model entries whose create returns null are dropped, so the result may be shorter than the
   * input and indices need not line up.
   */
  public static List<Content> createContents(
          LottieDrawable lottieDrawable, DrawContext drawContext, List<NodeFactory> contentModels) {
    List<Content> contents = new ArrayList<>(contentModels.size());
    for (int i = 0; i < contentModels.size(); i++) {
      Content content = contentModels.get(i).create(lottieDrawable, drawContext);
      if (content != null) {
        contents.add(content);
      }
    }
    return contents;
  }

  public ContentGroup(LottieDrawable lottieDrawable, DrawContext drawContext, GroupShape shapeGroup) {
    this(
            lottieDrawable,
            drawContext,
            shapeGroup.getName(),
            shapeGroup.isHidden(),
            createContents(lottieDrawable, drawContext, shapeGroup.getShapes()),
            findTransform(shapeGroup.getShapes()));
  }

  public ContentGroup(LottieDrawable lottieDrawable, DrawContext drawContext, String name, boolean hidden, List<Content> contents, TransformNode transform) {
    this.name = name;
    this.lottieDrawable = lottieDrawable;
    this.hidden = hidden;
    this.contents = contents;

    if (transform != null) {
      this.transform = transform.getTransform();
      this.transform.setContext(drawContext);
      this.transform.addUpdateListener(this);
    }

    // Trim paths are collected scanning from the end, and the second loop attaches them in the
    // reverse of that order, which is list order; each gets an iterator positioned after the last
    // content.
    List<TrimPathContent> trimPaths = new ArrayList<>();
    for (int i = contents.size() - 1; i >= 0; i--) {
      Content content = contents.get(i);
      if (content instanceof TrimPathContent) {
        trimPaths.add((TrimPathContent) content);
      }
    }
    for (int i = trimPaths.size() - 1; i >= 0; i--) {
      trimPaths.get(i).attach(contents.listIterator(contents.size()));
    }
  }

  /**
   * With no transform the shared matrix is reset to identity on each call and returned.
   */
  public Matrix getTransformMatrix() {
    if (transform != null) {
      return transform.getMatrix();
    }
    matrix.reset();
    return matrix;
  }

  @Override
  public Path getPath() {
    matrix.reset();

    if (transform != null) {
      matrix.set(transform.getMatrix());
    }

    path.reset();
    // A hidden group yields an empty path, but the matrix above is still refreshed.
    if (hidden) {
      return path;
    }

    for (int i = contents.size() - 1; i >= 0; i--) {
      Content content = contents.get(i);
      if (content instanceof PathContent) {
        path.addPath(((PathContent) content).getPath(), matrix);
      }
    }

    return path;
  }

  public List<PathContent> getPathContents() {
    if (pathContents == null) {
      pathContents = new ArrayList<>();
      for (int i = 0; i < contents.size(); i++) {
        Content content = contents.get(i);
        if (content instanceof PathContent) {
          pathContents.add((PathContent) content);
        }
      }
    }
    return pathContents;
  }

  @Override
  public void onValueChanged() {
    lottieDrawable.invalidateSelf();
  }

  @Override
  public void drawContent(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }

    matrix.set(parentMatrix);

    if (transform != null) {
      matrix.preConcat(transform.getMatrix());
      // Opacity runs 0..100 and alpha 0..255; for example opacity 50 with parent alpha 255 gives
      // (0.5 * 1) * 255 = 127 after truncation.
      int opacity = transform.getOpacity() == null ? 100 : transform.getOpacity().getValue();
      parentAlpha = (int) ((opacity / 100f * parentAlpha / 255f) * 255);
    }

    // Only when clipping is on, at least two children draw and the alpha is not fully opaque are
    // the children drawn into one saved layer, so the group alpha is applied to the layer as a
    // whole instead of to each child.
    boolean flattenTransform =
            lottieDrawable.isClipToBounds() && hasTwoOrMoreDrawableContents() && parentAlpha != 255;
    if (flattenTransform) {
      rect.set(0, 0, 0, 0);
      drawBounds(rect, parentMatrix, true);
      fillPaint.setAlpha(parentAlpha);
      CanvasUtils.saveLayer(canvas, rect, fillPaint);
    }

    // Once the layer carries the alpha, the children draw fully opaque so the alpha is not applied
    // a second time.
    if (flattenTransform) {
      parentAlpha = 255;
    }

    for (int i = contents.size() - 1; i >= 0; i--) {
      Content content = contents.get(i);
      if (content instanceof DrawableLayer) {
        ((DrawableLayer) content).drawContent(canvas, matrix, parentAlpha);
      }
    }
    // Pairs with the saveLayer above; restoring composites the layer onto the canvas.
    if (flattenTransform) {
      canvas.restore();
    }
  }

  @Override
  public void drawBounds(RectF outBounds, Matrix parentMatrix, boolean isParentMatrixExtended) {
    matrix.set(parentMatrix);

    if (transform != null) {
      matrix.preConcat(transform.getMatrix());
    }

    // outBounds is only grown by union and never cleared here, so callers reset it first, as
    // drawContent does with rect.
    contentBounds.set(0, 0, 0, 0);

    for (int i = contents.size() - 1; i >= 0; i--) {
      Content content = contents.get(i);
      if (content instanceof DrawableLayer) {
        ((DrawableLayer) content)
                .drawBounds(contentBounds, matrix, isParentMatrixExtended);
        outBounds.union(contentBounds);
      }
    }
  }

  @Override
  public <T> void register(T property, ValueHolder<T> valueHolder) {
    if (transform != null) {
      transform.register(property, valueHolder);
    }
  }

  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    // Each child, taken from last to first, receives the contents before this group plus the
    // children already visited as its before list, and the children at lower indices as its after
    // list. With three children, child 2 gets contentsBefore and [c0, c1], and child 1 gets
    // contentsBefore + [c2] and [c0].
    List<Content>temp = new ArrayList<>(contentsBefore.size() + contents.size());
    temp.addAll(contentsBefore);

    for (int i = contents.size() - 1; i >= 0; i--) {
      Content content = contents.get(i);
      content.setContents(temp, contents.subList(0, i));
      temp.add(content);
    }
  }

  @Override
  public void resolveKeyPath(
          FilterSet keyPath, int depth, List<FilterSet> accumulator, FilterSet currentPartialKeyPath) {
    if (!keyPath.matches(getName(), depth)) {
      return;
    }

    // The "__container" name is neither added to the partial key path nor matched as a key, but
    // its children are still searched.
    if (!"__container".equals(getName())) {
      currentPartialKeyPath = currentPartialKeyPath.addKey(getName());

      if (keyPath.matchesKey(getName(), depth)) {
        accumulator.add(currentPartialKeyPath.addContent(this));
      }
    }

    if (keyPath.shouldDescend(getName(), depth)) {
      // The key path's depth offset is added before recursing, so the children are matched at the
      // adjusted depth.
      depth += keyPath.getDepthOffset(getName(), depth);

      for (int i = 0; i < contents.size(); i++) {
        Content content = contents.get(i);
        if (content instanceof KeyPathConsumer) {
          KeyPathConsumer consumer = (KeyPathConsumer) content;
          consumer.resolveKeyPath(
                  keyPath, depth, accumulator, currentPartialKeyPath);
        }
      }
    }
  }

  /**
   * Stops counting at the second drawable child; an empty or single-child list gives false.
   */
  public final boolean hasTwoOrMoreDrawableContents() {
    int drawableContentCount = 0;
    for (int i = 0; i < contents.size(); i++) {
      if (contents.get(i) instanceof DrawableLayer) {
        drawableContentCount++;
        if (drawableContentCount >= 2) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public String getName() {
    return name;
  }

  /**
   * Scratch bounds used by drawContent to size the flattened layer.
   */
  public RectF rect = new RectF();
}
