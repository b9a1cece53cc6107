/*
 * Draws a layer's shapes through one content group built from the layer model's shape list. For
 * solid layers it first fills a rectangle of the solid color, scaled by the parent alpha. Bounds
 * and key-path lookups go to the same group, so drawing, measuring and key-path resolution all see
 * the same contents.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

/**
 * A shape layer (its shapes drawn as one content group) or a solid layer (a rectangle of one
 * color).
 */
public class ShapeContentLayer extends DrawContext {
  public final ContentGroup contentGroup;
  /**
   * The fill paint gets its color once, from the model's solid color. After that only its alpha
   * changes per draw.
   */
  public final Paint solidPaint = new XfermodePaint(Paint.ANTI_ALIAS_FLAG);
  public final Path solidPath = new Path();
  /**
   * Scratch rectangle shared by drawLayer and getBounds. Each of them overwrites it before use.
   */
  public final RectF solidRect = new RectF();

  public ShapeContentLayer(LottieDrawable lottieDrawable, LayerModel layerModel) {
    super(lottieDrawable, layerModel);
    GroupShape shapes = new GroupShape(FilterSet.CONTAINER, layerModel.getShapes(), false);
    contentGroup = new ContentGroup(lottieDrawable, this, shapes);
    // The group gets empty preceding and following content lists, since it is the layer's only
    // top-level content.
    contentGroup.setContents(Collections.<Content>emptyList(), Collections.<Content>emptyList());
    solidPaint.setStyle(Paint.Style.FILL);
    solidPaint.setColor(layerModel.getSolidColor());
  }

  public boolean isSolid() {
    return layerModel.getLayerType() == LayerModel.LayerType.SOLID;
  }

  @Override
  public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (isSolid()) {
      // Scales the color's own alpha by the parent's. For example, parent 128 and color alpha 255
      // give 128. Parent 255 and color alpha 0 give 0, which skips the fill.
      int alpha = (int) (parentAlpha / 255f * Color.alpha(layerModel.getSolidColor()));
      if (alpha > 0) {
        solidPaint.setAlpha(alpha);
        solidPath.reset();
        solidRect.set(0, 0, layerModel.getSolidWidth(), layerModel.getSolidHeight());
        solidPath.addRect(solidRect, Path.Direction.CW);
        // The rectangle is built in layer space and mapped to canvas space here, so the path is
        // reset and rebuilt on every draw.
        solidPath.transform(parentMatrix);
        canvas.drawPath(solidPath, solidPaint);
      }
    }
    // Shapes draw on top of the solid fill, and they draw even when the fill was skipped.
    contentGroup.drawContent(canvas, parentMatrix, parentAlpha);
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);
    if (isSolid()) {
      solidRect.set(0, 0, layerModel.getSolidWidth(), layerModel.getSolidHeight());
      // Maps the solid rectangle with the inherited boundsMatrix and unions it into the bounds the
      // superclass call already wrote.
      boundsMatrix.mapRect(solidRect);
      outBounds.union(solidRect);
    }
    contentGroup.drawBounds(outBounds, boundsMatrix, applyParents);
  }

  @Override
  public void resolveKeyPath(FilterSet keyPath, int depth, List<FilterSet> accumulator,
      FilterSet currentPartialKeyPath) {
    contentGroup.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
  }
}
