/*
 * Draws a group of child layers built from layer models as one precomposed layer. The constructor
 * builds the children, pairs each matte source with the layer it mattes, and links parents by id.
 * setProgress maps the group's progress, optionally through a remapping value, and pushes it to
 * every child. drawLayer draws the children clipped to the precomposition bounds, using one
 * offscreen layer when opacity must apply to the group as a whole.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class CompositionLayer extends DrawContext {
  public final List<DrawContext> layers = new ArrayList<>();

  public final RectF newClipRect = new RectF();
  public final RectF rect = new RectF();

  public ValueCallback<Float, Float> opacityAnimation;
  public CompositionLayer(LottieDrawable lottieDrawable, LayerModel layerModel,
      List<LayerModel> layerModels, LottieComposition composition) {
    super(lottieDrawable, layerModel);

    FloatKeyframeAnimation timeRemapping = layerModel.getTimeRemapping();
    if (timeRemapping != null) {
      opacityAnimation = timeRemapping.createAnimation();
      addAnimation(opacityAnimation);
      opacityAnimation.addUpdateListener(this);
    } else {
      opacityAnimation = null;
    }

    LongKeyMap<DrawContext> layerMap = new LongKeyMap<>(composition.getLayers().size());
    DrawContext mattedLayer = null;
    // Models are walked from last to first and each kept layer is inserted at index 0, so layers
    // ends up in model order. An ADD or INVERT matte type makes the next built layer its matte,
    // and that matte is left out of layers. Example: models [A, B] with B of type ADD give layers
    // [B] with A as B's matte.
    for (int i = layerModels.size() - 1; i >= 0; i--) {
      LayerModel lm = layerModels.get(i);
      DrawContext layer = DrawContext.forModel(lm, lottieDrawable, composition);

      // A model that yields no layer is skipped without clearing a pending matte, so the next
      // built layer still becomes that matte.
      if (layer == null) {
        continue;
      }
      layerMap.put(layer.getLayerModel().getId(), layer);

      if (mattedLayer != null) {
        mattedLayer.setMatteLayer(layer);
        mattedLayer = null;
      } else {
        layers.add(0, layer);

        switch (lm.getMatteType()) {
          case ADD:
          case INVERT:
            mattedLayer = layer;
            break;
          default:
            break;
        }
      }
    }
    // Parents are linked in a second pass, once every layer, matte layers included, is in the map,
    // so a parent id may refer to any layer regardless of order; an unknown parent id leaves the
    // parent unset.
    for (int i = 0; i < layerMap.size(); i++) {
      DrawContext layerView = layerMap.get(layerMap.keyAt(i));
      if (layerView == null) {
        continue;
      }
      DrawContext parentLayer = layerMap.get(layerView.getLayerModel().getParentId());
      if (parentLayer != null) {
        layerView.setParentLayer(parentLayer);
      }
    }
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);
    // Each child's bounds start from an empty rect, are mapped through boundsMatrix with parents
    // applied and are unioned into outBounds; newClipRect is reused across iterations.
    for (int i = layers.size() - 1 ; i >= 0; i--) {
      newClipRect.set(0, 0, 0, 0);
      layers.get(i).getBounds(newClipRect, boundsMatrix, true);
      outBounds.union(newClipRect);
    }
  }

  @Override
  public <T> void addValueCallback(T property, ValueHolder<T> callback) {
    super.addValueCallback(property, callback);

    // The THIRTEEN_F property replaces the progress source with a callback-driven animation, and a
    // null callback removes it, so setProgress falls back to the start-progress offset.
    if (property == Constants.THIRTEEN_F) {
      if (callback == null) {
        opacityAnimation = null;
      } else {
        opacityAnimation = new ValueCallbackKeyframeAnimation<>(callback);
        addAnimation(opacityAnimation);
      }
    }
  }

  @Override
  public void setProgress(float progress) {
    super.setProgress(progress);
    // The remapping value is multiplied by the layer composition's frame rate, offset by its start
    // frame, and divided by the drawable composition's duration in frames plus 0.01. Example:
    // value 1.0 at 30 fps, start frame 0 and 60 frames gives 30 / 60.01, about 0.4999.
    if (opacityAnimation != null) {
      LottieComposition composition = lottieDrawable.getComposition();
      float compositionDelay = composition.getDurationFrames() + 0.01f;
      float remappedTime = (opacityAnimation.getValue() * layerModel.getComposition().getFrameRate()
          - layerModel.getComposition().getStartFrame()) / compositionDelay;
      progress = remappedTime;
    }
    // A nonzero time stretch divides progress, so a stretch of 2 halves how far the children
    // advance; zero is skipped to avoid dividing by it.
    if (layerModel.getTimeStretch() != 0) {
      progress /= layerModel.getTimeStretch();
    }
    // The start-progress offset applies only when no remapping value is present.
    if (opacityAnimation == null) {
      progress -= layerModel.getStartProgress();
    }

    for (int i = layers.size() - 1; i >= 0; i--) {
      layers.get(i).setProgress(progress);
    }
  }
  public Paint layerPaint = new Paint();
  @Override
  public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    Tracing.beginSection("CompositionLayer#draw");
    rect.set(0, 0, layerModel.getPreCompWidth(), layerModel.getPreCompHeight());
    parentMatrix.mapRect(rect);
    // Offscreen drawing is used only when the drawable applies opacity to layers, there are at
    // least two children and the alpha is below 255; the alpha is then applied once to the
    // composite and the children draw fully opaque, so overlaps are not blended twice.
    boolean isDrawingWithOffscreen = lottieDrawable.isApplyingOpacityToLayers() && layers.size() > 1 && parentAlpha != 0xFF;
    if (isDrawingWithOffscreen) {
      layerPaint.setAlpha(parentAlpha);
      CanvasUtils.saveLayer(canvas, rect, layerPaint);
    } else {
      canvas.save();
    }

    if (isDrawingWithOffscreen) {
      parentAlpha = 0xFF;
    }

    // Children are drawn from the end of layers to the start, so the first model is drawn last and
    // ends up on top.
    for (int i = layers.size() - 1; i >= 0; i--) {
        // An empty clip rect means no clipping; otherwise skip layers clipped away entirely.
        if (!rect.isEmpty()){
          if (!canvas.clipRect(rect)) {
            continue;
          }
        }
        layers.get(i).draw(canvas, parentMatrix, parentAlpha);
    }
    // This single restore balances either the saveLayer or the save above, undoing the clips
    // applied in the loop as well.
    canvas.restore();

    Tracing.endSection("CompositionLayer#draw");
  }

  @Override
  public void resolveKeyPath(
      FilterSet keyPath, int depth, List<FilterSet> accumulator, FilterSet currentPartialKeyPath) {
    // Key-path matching is delegated to every child in model order, each adding its matches to the
    // accumulator.
    for (int i = 0; i < layers.size(); i++) {
      layers.get(i).matchKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }
  }
}
