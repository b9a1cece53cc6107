/*
 * A layer that draws nothing, so it contributes no pixels and no area to its parent.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public class BlankLayer extends DrawContext {
  public BlankLayer(LottieDrawable drawable, LayerModel layerModel) {
    super(drawable, layerModel);
  }

  @Override
  public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);
    // The parent's bounds logic still runs first, and its result is then replaced by an empty
    // rectangle at the origin.
    outBounds.set(0, 0, 0, 0);
  }
}
