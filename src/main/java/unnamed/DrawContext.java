/*
 * Base for every layer of an animated drawing. forModel picks the concrete layer for a model, and
 * the constructor hooks the transform and mask animations so that any change invalidates the
 * owning LottieDrawable. setProgress pushes one progress value through the transform, masks, matte
 * and added animations. Drawing runs draw, then drawVisible, then the subclass's drawLayer, with
 * the matrix composed from the given parent matrix, every ancestor's transform and the layer's own
 * transform. Layers with masks or a matte are drawn into an offscreen layer that the masks and
 * matte then cut. The matrix, path, rect and paint fields are reused scratch objects that every
 * draw overwrites.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer in the drawing tree. It owns the layer's transform and the animations of its contents,
 * follows the progress it is given, and draws itself through its parents' transforms, cut by its
 * masks and its matte layer.
 */
public abstract class DrawContext implements ValueCallback.Listener, KeyPathConsumer {

  /** The drawing layer for a model, or null for kinds that are not drawn. */
  public static DrawContext forModel(LayerModel layerModel, LottieDrawable drawable,
      LottieComposition composition) {
    // SHAPE and SOLID both map to ShapeContentLayer; PRE_COMP needs its referenced layers from the
    // composition, and a missing reference gives a warning and null rather than an exception, so
    // callers must handle null.
    switch (layerModel.getLayerType()) {
      case SHAPE:
      case SOLID:
        return new ShapeContentLayer(drawable, layerModel);
      case PRE_COMP:
        List<LayerModel> precomp = composition.getPrecomps(layerModel.getRefId());
        if (precomp == null) {
          composition.addWarning("Missing precomposition " + layerModel.getRefId());
          return null;
        }
        return new CompositionLayer(drawable, layerModel, precomp, composition);
      // NULL layers still get an object, so they can serve as another layer's parentLayer and pass
      // their transform down.
      case NULL:
        return new BlankLayer(drawable, layerModel);
      default:
        Logger.warning("Unknown layer type " + layerModel.getLayerType());
        return null;
    }
  }

  /**
   * Rebuilt on each drawVisible; holds the full transform that is handed to drawLayer.
   */
  public final Matrix matrix = new Matrix();
  /**
   * Kept apart from matrix so that getBounds does not overwrite the matrix of a draw.
   */
  public final Matrix boundsMatrix = new Matrix();
  public final Path maskPath = new Path();
  public final Rect clipBounds = new Rect();
  public final RectF layerRect = new RectF();
  public final Paint contentPaint = new XfermodePaint(Paint.ANTI_ALIAS_FLAG);
  /**
   * When their saved layers are restored, the DST_IN paints keep the content only where mask or
   * matte pixels were drawn, and the DST_OUT paints erase it there.
   */
  public final Paint maskPaint = new XfermodePaint(Paint.ANTI_ALIAS_FLAG, PorterDuff.Mode.DST_IN);
  public final Paint matteInPaint = new XfermodePaint(Paint.ANTI_ALIAS_FLAG, PorterDuff.Mode.DST_IN);
  public final Paint matteOutPaint =
      new XfermodePaint(Paint.ANTI_ALIAS_FLAG, PorterDuff.Mode.DST_OUT);
  public final Paint addMaskPaint = new XfermodePaint(Paint.ANTI_ALIAS_FLAG);
  public final Paint subtractMaskPaint =
      new XfermodePaint(Paint.ANTI_ALIAS_FLAG, PorterDuff.Mode.DST_OUT);
  public final String drawTraceName;
  public final LottieDrawable lottieDrawable;
  public final LayerModel layerModel;
  public final Transform transform;
  /**
   * Extra animations added by subclasses; setProgress advances them after the transform, masks and
   * matte.
   */
  public final List<ValueCallback<?, ?>> animations = new ArrayList<>();
  /**
   * Filled in the same order as layerModel.getMasks(), so index i in this list, in
   * maskOpacityAnimations and in the masks refers to the same mask, which applyMasks relies on.
   */
  public final List<ValueCallback<?, android.graphics.Path>> maskAnimations = new ArrayList<>();
  public final List<ValueCallback<?, Integer>> maskOpacityAnimations = new ArrayList<>();
  public DrawContext matteLayer;
  public DrawContext parentLayer;
  /**
   * Null until buildParentLayerListIfNeeded runs and fixed afterwards, so a parent set later is
   * not picked up.
   */
  public List<DrawContext> parentLayers;
  public boolean visible = true;

  public DrawContext(LottieDrawable lottieDrawable, LayerModel layerModel) {
    this.lottieDrawable = lottieDrawable;
    this.layerModel = layerModel;
    this.drawTraceName = layerModel.getName() + "#draw";
    this.transform = layerModel.getTransform().getTransform();
    // With this layer as listener, every change to the transform calls onValueChanged and so
    // invalidates the drawable.
    transform.setContext(this);
    transform.addUpdateListener(this);
    for (LayerModel.Mask mask : layerModel.getMasks()) {
      ValueCallback<?, android.graphics.Path> path = mask.maskPath.createAnimation();
      ValueCallback<?, Integer> opacity = mask.opacity.createAnimation();
      maskAnimations.add(path);
      maskOpacityAnimations.add(opacity);
      path.addUpdateListener(this);
      opacity.addUpdateListener(this);
    }
  }

  @Override
  public void onValueChanged() {
    lottieDrawable.invalidateSelf();
  }

  public LayerModel getLayerModel() {
    return layerModel;
  }

  public String getName() {
    return layerModel.getName();
  }

  public void setMatteLayer(DrawContext matteLayer) {
    this.matteLayer = matteLayer;
  }

  public void setParentLayer(DrawContext parentLayer) {
    this.parentLayer = parentLayer;
  }

  /**
   * Null is ignored, so subclasses can pass optional animations without checking them.
   */
  public void addAnimation(ValueCallback<?, ?> animation) {
    if (animation == null) {
      return;
    }
    animations.add(animation);
  }

  public void removeAnimation(ValueCallback<?, ?> animation) {
    animations.remove(animation);
  }

  /**
   * Moves every animation of the layer to the progress and shows the layer only between its in
   * and out frames.
   */
  public void setProgress(float progress) {
    transform.setProgress(progress);
    for (int i = 0; i < maskAnimations.size(); i++) {
      maskAnimations.get(i).setProgress(progress);
      maskOpacityAnimations.get(i).setProgress(progress);
    }
    // The matte is drawn from this layer's drawVisible, so it is advanced here with the same
    // progress.
    if (matteLayer != null) {
      matteLayer.setProgress(progress);
    }
    for (int i = 0; i < animations.size(); i++) {
      animations.get(i).setProgress(progress);
    }
    ParseContext composition = layerModel.getComposition();
    // Example: start 0, duration 120 frames and progress 0.5 give frame 60, so a layer with in 30
    // and out 90 shows and one with in 70 is hidden. A missing composition or a zero duration
    // leaves visibility unchanged.
    if (composition != null && composition.getDurationFrames() > 0) {
      float frame = composition.getStartFrame() + progress * composition.getDurationFrames();
      setVisible(frame >= layerModel.getInFrame() && frame <= layerModel.getOutFrame());
    }
  }

  public void setVisible(boolean visible) {
    // The drawable is invalidated only on a real change, so steady visibility costs no redraw.
    if (visible != this.visible) {
      this.visible = visible;
      lottieDrawable.invalidateSelf();
    }
  }

  /** Parents from the nearest up; built once, on first draw. */
  public void buildParentLayerListIfNeeded() {
    if (parentLayers != null) {
      return;
    }
    parentLayers = new ArrayList<>();
    // Walks parentLayer links upward, so the nearest parent sits at index 0 and the root last; the
    // links must not form a cycle, or this loop never ends.
    for (DrawContext layer = parentLayer; layer != null; layer = layer.parentLayer) {
      parentLayers.add(layer);
    }
  }

  /** Draws the layer and, when the composition tracks performance, records how long it took. */
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // Every return path ends the section under the same name, which keeps trace sections balanced.
    Tracing.beginSection(drawTraceName);
    if (!visible || layerModel.isHidden()) {
      Tracing.endSection(drawTraceName);
      return;
    }
    long startNanos = System.nanoTime();
    drawVisible(canvas, parentMatrix, parentAlpha);
    ParseContext composition = layerModel.getComposition();
    if (composition != null) {
      // Elapsed time in milliseconds: e.g. 2,500,000 ns divided by 1,000,000 gives 2.5.
      composition.performanceTracker.updateValue(getName(),
          (System.nanoTime() - startNanos) / 1_000_000f);
    }
    Tracing.endSection(drawTraceName);
  }

  public void drawVisible(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    buildParentLayerListIfNeeded();
    matrix.set(parentMatrix);
    // Runs from the root down to the nearest parent, so the result is parentMatrix × root × … ×
    // nearest parent, and the layer's own transform is appended last.
    for (int i = parentLayers.size() - 1; i >= 0; i--) {
      matrix.preConcat(parentLayers.get(i).transform.getMatrix());
    }
    int opacity = transform.getOpacity() == null ? 100 : transform.getOpacity().getValue();
    // Example: parentAlpha 255 and opacity 50 give 1.0 × 0.5 × 255 = 127 after truncation; a null
    // opacity counts as 100.
    int alpha = (int) ((parentAlpha / 255f * opacity / 100f) * 255);
    matrix.preConcat(transform.getMatrix());

    // Without a mask or matte the layer draws straight onto the canvas and skips the offscreen
    // layer.
    if (matteLayer == null && !hasMasksOnThisLayer()) {
      drawLayer(canvas, matrix, alpha);
      return;
    }

    // The offscreen layer covers the current clip bounds, so the masks and matte apply to
    // everything visible.
    canvas.getClipBounds(clipBounds);
    layerRect.set(clipBounds);
    CanvasUtils.saveLayer(canvas, layerRect, contentPaint);
    drawLayer(canvas, matrix, alpha);
    if (hasMasksOnThisLayer()) {
      applyMasks(canvas, matrix);
    }
    if (matteLayer != null) {
      boolean inverted = layerModel.getMatteType() == LayerModel.MatteType.INVERT
          || layerModel.getMatteType() == LayerModel.MatteType.LUMA_INVERTED;
      // Inverted matte types use DST_OUT, which erases content where the matte draws; the others
      // use DST_IN, which keeps content only there.
      CanvasUtils.saveLayer(canvas, layerRect, inverted ? matteOutPaint : matteInPaint);
      // The matte gets the original parentMatrix and parentAlpha, not this layer's composed
      // matrix, so it is placed by its own transform chain.
      matteLayer.draw(canvas, parentMatrix, parentAlpha);
      canvas.restore();
    }
    // This restore composites the masked or matted content onto the underlying canvas.
    canvas.restore();
  }

  /**
   * Masks in mode NONE do not count, so a layer whose masks are all NONE draws like an unmasked
   * one.
   */
  public boolean hasMasksOnThisLayer() {
    for (LayerModel.Mask mask : layerModel.getMasks()) {
      if (mask.mode != LayerModel.MaskMode.NONE) {
        return true;
      }
    }
    return false;
  }

  /**
   * Builds the mask's coverage in an offscreen layer and keeps the content only where it covers:
   * added masks paint their outline, subtracted ones erase it (starting from full coverage when
   * they come first), intersected ones keep only their overlap.
   */
  public void applyMasks(Canvas canvas, Matrix matrix) {
    // What is drawn inside this DST_IN layer becomes the coverage; on restore the content is kept
    // only where coverage exists.
    CanvasUtils.saveLayer(canvas, layerRect, maskPaint);
    List<LayerModel.Mask> masks = layerModel.getMasks();
    boolean first = true;
    for (int i = 0; i < masks.size(); i++) {
      LayerModel.Mask mask = masks.get(i);
      if (mask.mode == LayerModel.MaskMode.NONE) {
        continue;
      }
      maskPath.set(maskAnimations.get(i).getValue());
      maskPath.transform(matrix);
      // Maps mask opacity from 0–100 to paint alpha: 100 gives 255 and 50 gives 127.
      int alpha = (int) (maskOpacityAnimations.get(i).getValue() * 2.55f);
      // True when exactly one of "mode is SUBTRACT" and "inverted" holds, so an inverted SUBTRACT
      // mask adds and an inverted ADD mask subtracts.
      boolean subtract = (mask.mode == LayerModel.MaskMode.SUBTRACT) != mask.inverted;
      if (mask.mode == LayerModel.MaskMode.INTERSECT) {
        CanvasUtils.saveLayer(canvas, layerRect, maskPaint);
        fill(canvas, mask.inverted, alpha);
        canvas.restore();
      } else if (subtract) {
        // A leading subtract has no coverage to cut from, so the coverage starts fully opaque and
        // the path is then erased from it.
        if (first) {
          canvas.drawColor(Color.BLACK);
        }
        subtractMaskPaint.setAlpha(alpha);
        canvas.drawPath(maskPath, subtractMaskPaint);
      } else {
        addMaskPaint.setAlpha(alpha);
        canvas.drawPath(maskPath, addMaskPaint);
      }
      first = false;
    }
    canvas.restore();
  }

  /**
   * With outside set, the coverage is everything except the path; otherwise it is only the path.
   */
  public void fill(Canvas canvas, boolean outside, int alpha) {
    if (outside) {
      canvas.drawColor(Color.BLACK);
      subtractMaskPaint.setAlpha(alpha);
      canvas.drawPath(maskPath, subtractMaskPaint);
    } else {
      addMaskPaint.setAlpha(alpha);
      canvas.drawPath(maskPath, addMaskPaint);
    }
  }

  /** Draws the layer's own content with the full matrix and alpha already applied. */
  public abstract void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha);

  /**
   * Prepares boundsMatrix (parent matrix, parents' transforms if asked, own transform) and
   * empties outBounds; layers then add their content's bounds.
   */
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    outBounds.set(0, 0, 0, 0);
    buildParentLayerListIfNeeded();
    boundsMatrix.set(parentMatrix);
    // When applyParents is false, the bounds use only the given matrix and the layer's own
    // transform.
    if (applyParents) {
      for (int i = parentLayers.size() - 1; i >= 0; i--) {
        boundsMatrix.preConcat(parentLayers.get(i).transform.getMatrix());
      }
    }
    boundsMatrix.preConcat(transform.getMatrix());
  }

  /** Adds this layer and what is below it to the key path search. */
  public void matchKeyPath(FilterSet keyPath, int depth, List<FilterSet> accumulator,
      FilterSet currentPartialKeyPath) {
    // A name that does not match at this depth ends the search in this branch.
    if (!keyPath.matches(getName(), depth)) {
      return;
    }
    // CONTAINER names are not added to the partial path, so wrapper layers do not appear in the
    // resolved key paths.
    if (!FilterSet.CONTAINER.equals(getName())) {
      currentPartialKeyPath = currentPartialKeyPath.addKey(getName());
      if (keyPath.matchesKey(getName(), depth)) {
        accumulator.add(currentPartialKeyPath.addContent(this));
      }
    }
    if (keyPath.shouldDescend(getName(), depth)) {
      // The key path's depth offset decides how far the match advances before the children are
      // searched.
      int newDepth = depth + keyPath.getDepthOffset(getName(), depth);
      resolveKeyPath(keyPath, newDepth, accumulator, currentPartialKeyPath);
    }
  }

  /** Searches the layer's children; layers without children have nothing to add. */
  @Override
  public void resolveKeyPath(FilterSet keyPath, int depth, List<FilterSet> accumulator,
      FilterSet currentPartialKeyPath) {
  }

  /** Callbacks on a layer go to its transform. */
  public <T> void addValueCallback(T property, ValueHolder<T> callback) {
    transform.register(property, callback);
  }

  @Override
  public <T> void register(T property, ValueHolder<T> callback) {
    // This is the KeyPathConsumer entry point; it delegates so that a subclass overriding
    // addValueCallback changes both routes.
    addValueCallback(property, callback);
  }
}
