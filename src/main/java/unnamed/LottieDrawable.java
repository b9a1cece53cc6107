/*
 * Renders a parsed animation composition as an Android Drawable and drives it through a frame
 * animator. setComposition builds a CompositionLayer tree from the composition, syncs the
 * animator, sizes the bounds from composition size times scale, and then replays the calls queued
 * in lazyTasks while nothing was loaded. Many frame, marker and playback methods queue themselves
 * this way when called too early, and play, pause, cancel and end clear that queue. draw picks
 * stretched or fit-center drawing by scaleType and passes a scale matrix and alpha to the layer
 * tree. invalidateSelf coalesces repaint requests until the next draw.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class LottieDrawable extends Drawable implements Drawable.Callback, Animatable {
  /**
   * Null until setComposition runs and again after clearComposition; the frame and marker setters
   * test it to choose between acting now and queueing themselves in lazyTasks.
   */
  public ParseContext composition;
  public final FrameValueAnimator animator = new FrameValueAnimator();
  public float scale = 1f;
  /**
   * When false, playAnimation and resumeAnimation end by moving to the last frame (the first when
   * speed is negative) and ending the animator.
   */
  public boolean autoStart = true;
  /**
   * When true, draw catches and logs any Throwable from drawing instead of letting it propagate.
   */
  public boolean safeMode = false;
  public final Matrix matrixForDraw = new Matrix();

  public final Set<Object> keys = new HashSet<>();
  /**
   * Calls made before a composition or layer tree exists. setComposition runs each one once, in
   * insertion order, then empties the list. Play, pause, cancel and end clear it so that stale
   * requests are not replayed.
   */
  public final ArrayList<OnCompositionLoadedListener> lazyTasks = new ArrayList<>();
  public CompositionLayer compositionLayer;
  public FontAssetManager fontAssetManager;
  public String imagesAssetsFolder;
  public ImageAssetManager imageAssetManager;
  public FontAssetDelegate fontAssetDelegate;
  public StringResolver textDelegate;
  public BitmapRenderer imageAssetDelegate;
  public boolean clipToBounds;
  /**
   * Only FIT_XY selects stretched drawing; any other value, including null, draws fit-center.
   */
  public ImageView.ScaleType scaleType;
  public final ValueAnimator.AnimatorUpdateListener animatorUpdateListener =
      new ProgressUpdateListener(this);
  public int alpha = 255;
  /**
   * Enables the extra canvas transform in drawScaledToBounds when the bounds are smaller than the
   * composition.
   */
  public boolean scaleToBounds = true;
  public boolean performanceTrackingEnabled;
  public LottieDrawable() {
    animator.addUpdateListener(animatorUpdateListener);
  }
  public static CompositionLayer getCompositionLayer(LottieDrawable drawable) {
    return drawable.compositionLayer;
  }
  public static FrameValueAnimator getAnimator(LottieDrawable drawable) {
    return drawable.animator;
  }
  public float getMaxFrame() {
    return animator.getMaxFrame();
  }
  /**
   * Largest uniform scale that fits the composition inside the canvas: a 300x200 canvas and a
   * 100x100 composition give min(3, 2) = 2. Requires a composition.
   */
  public final float getScale(Canvas canvas) {
    return Math.min(canvas.getWidth() / (float) composition.getBounds().width(),
        canvas.getHeight() / (float) composition.getBounds().height());
  }
  public int getRepeatCount() {
    return animator.getRepeatCount();
  }
  public ParseContext getComposition() {
    return composition;
  }
  /**
   * Returns a Context only when the callback is a View; any other callback, or none, yields null.
   */
  public final Context getContext2() {
    Callback callback = getCallback();
    if (callback == null) {
      return null;
    }
    if (callback instanceof View) {
      return ((View) callback).getContext();
    }
    return null;
  }
  public Bitmap getImageAsset(String ref) {
    ImageAssetManager assetManager = getImageAssetManager();
    if (assetManager != null) {
      return assetManager.bitmapForId(ref);
    }
    return null;
  }
  public Typeface getTypeface(String fontFamily, String style) {
    FontAssetManager fontAssetManager = getFontAssetManager();
    if (fontAssetManager != null) {
      return fontAssetManager.getTypeface(fontFamily, style);
    }
    return null;
  }
  public final FontAssetManager getFontAssetManager() {
    if (getCallback() == null) {
      return null;
    }
    if (fontAssetManager == null) {
      fontAssetManager = new FontAssetManager(getCallback(), fontAssetDelegate);
    }
    return fontAssetManager;
  }
  /**
   * Creating a manager reads composition.getImages(), so a composition must be set by the time a
   * new manager is needed.
   */
  public final ImageAssetManager getImageAssetManager() {
    if (getCallback() == null) {
      return null;
    }
    // A cached manager built for a different Context is dropped, so a fresh one is created below.
    if (imageAssetManager != null && !imageAssetManager.hasSameContext(getContext2())) {
      imageAssetManager = null;
    }
    if (imageAssetManager == null) {
      imageAssetManager =
          new ImageAssetManager(
              getCallback(), imagesAssetsFolder, imageAssetDelegate, composition.getImages());
    }
    return imageAssetManager;
  }
  public String getImageAssetsFolder() {
    return imagesAssetsFolder;
  }
  /**
   * Returns each concrete key path in the layer tree that matches the pattern. Before a
   * composition is set, it logs a warning and returns an empty list.
   */
  public List<FilterSet> resolveKeyPath(FilterSet keyPath) {
    if (compositionLayer == null) {
      Logger.warning("Cannot resolve KeyPath. Composition is not set yet.");
      return Collections.emptyList();
    }
    List<FilterSet> keyPaths = new ArrayList<>();
    // The search starts at depth 0 with an empty FilterSet as the path built so far.
    compositionLayer.resolveKeyPath(keyPath, 0, keyPaths, new FilterSet());
    return keyPaths;
  }
  public StringResolver getTextDelegate() {
    return textDelegate;
  }
  /**
   * Replaces the whole layer tree from the current composition; callers must ensure composition is
   * non-null.
   */
  public final void buildCompositionLayer() {
    compositionLayer =
        new CompositionLayer(
            this, LayerParser.parse(composition), composition.getLayers(), composition);
  }
  /**
   * Progress maps linearly onto the composition's frame range. Start 0, end 60 and maxProgress 0.5
   * give frame 30, which setMaxFrame turns into a bound of 30.99.
   */
  public void setMaxProgress(final float maxProgress) {
    if (composition == null) {
      lazyTasks.add(new OnCompositionLoadedListener() {
        @Override
        public void onCompositionLoaded(ParseContext composition) {
          setMaxProgress(maxProgress);
        }
      });
      return;
    }
    setMaxFrame((int) MathUtils.lerp(composition.getStartFrame(), composition.getEndFrame(), maxProgress));
  }
  public void setMinAndMaxProgress(final float minProgress, final float maxProgress) {
    if (composition == null) {
      lazyTasks.add(new OnCompositionLoadedListener() {
        @Override
        public void onCompositionLoaded(ParseContext composition) {
          setMinAndMaxProgress(minProgress, maxProgress);
        }
      });
      return;
    }
    setMinAndMaxFrame(
        (int) MathUtils.lerp(composition.getStartFrame(), composition.getEndFrame(), minProgress),
        (int) MathUtils.lerp(composition.getStartFrame(), composition.getEndFrame(), maxProgress));
  }
  /**
   * Once a composition exists, this moves the animator's current frame to minFrame through
   * animator.setFrame.
   */
  public void setMinFrame(final int minFrame) {
    if (composition == null) {
      lazyTasks.add(new OnCompositionLoadedListener() {
        @Override
        public void onCompositionLoaded(ParseContext composition) {
          setMinFrame(minFrame);
        }
      });
      return;
    }
    animator.setFrame((float) minFrame);
  }
  public void setMinAndMaxFrame(final int minFrame, final int maxFrame) {
    if (composition == null) {
      lazyTasks.add(new OnCompositionLoadedListener() {
        @Override
        public void onCompositionLoaded(ParseContext composition) {
          setMinAndMaxFrame(minFrame, maxFrame);
        }
      });
      return;
    }
    // Adding 0.99 keeps the whole last integer frame in range: maxFrame 30 becomes an upper bound
    // of 30.99, just short of 31.
    animator.setMinAndMaxFrames(minFrame, maxFrame + 0.99f);
  }
  public final void drawWithScaleType(Canvas canvas) {
    if (ImageView.ScaleType.FIT_XY == scaleType) {
      drawScaledToBounds(canvas);
    } else {
      drawFitCenter(canvas);
    }
  }
  public void setScaleType(ImageView.ScaleType scaleType) {
    this.scaleType = scaleType;
  }
  public void setAutoStart(Boolean enable) {
    autoStart = enable;
  }
  public void setImagesAssetsFolder(String imagesAssetsFolder) {
    this.imagesAssetsFolder = imagesAssetsFolder;
  }
  /**
   * Resolves both markers by name and throws IllegalArgumentException if either one is absent.
   */
  public void setMinAndMaxFrame(
      String startMarkerName, String endMarkerName, boolean playEndMarkerStartIsInclusive) {
    if (composition == null) {
      lazyTasks.add(new OnCompositionLoadedListener() {
        @Override
        public void onCompositionLoaded(ParseContext composition) {
          setMinAndMaxFrame(startMarkerName, endMarkerName, playEndMarkerStartIsInclusive);
        }
      });
      return;
    }
    TextMatchRule startMarker = composition.getMarker(startMarkerName);
    if (startMarker == null) {
      throw new IllegalArgumentException(
          "Cannot find marker with name " + startMarkerName + ".");
    }
    final int startFrame = (int) startMarker.advance;
    final TextMatchRule endMarker = composition.getMarker(endMarkerName);
    if (endMarker == null) {
      throw new IllegalArgumentException(
          "Cannot find marker with name " + endMarkerName + ".");
    }
    // With advances of 10 and 40 and the inclusive flag true, the range becomes 10 to 41, which
    // setMinAndMaxFrame widens to 41.99.
    final int endFrame = (int) (endMarker.advance + (playEndMarkerStartIsInclusive ? 1f : 0f));
    setMinAndMaxFrame(startFrame, endFrame);
  }
  /**
   * Queues itself until the layer tree exists, not merely the composition, because resolving the
   * key path needs compositionLayer.
   */
  public <T> void addValueCallback(
      final FilterSet keyPath, final T property, final ValueHolder<T> callback) {
    if (compositionLayer == null) {
      lazyTasks.add(new OnCompositionLoadedListener() {
        @Override
        public void onCompositionLoaded(ParseContext composition) {
          addValueCallback(keyPath, property, callback);
        }
      });
      return;
    }
    boolean invalidate;
    // A key path that already carries its resolved element is registered directly, without
    // searching the tree.
    if (keyPath.getResolvedElement() != null) {
      keyPath.getResolvedElement().register(property, callback);
      invalidate = true;
    } else {
      // Otherwise each match from the tree search receives the callback. With no matches, nothing
      // is registered and no redraw is requested.
      List<FilterSet> elements = resolveKeyPath(keyPath);

      for (int i = 0; i < elements.size(); i++) {
        elements.get(i).getResolvedElement().register(property, callback);
      }
      invalidate = !elements.isEmpty();
    }

    if (invalidate) {
      invalidateSelf();
      if (property == Constants.THIRTEEN_F) {
        setProgress(getFrame());
      }
    }
  }
  public void setTextDelegate(StringResolver textDelegate) {
    this.textDelegate = textDelegate;
  }
  /**
   * An existing manager also receives the new delegate; a manager created later picks it up in
   * getFontAssetManager.
   */
  public void setFontAssetDelegate(FontAssetDelegate assetDelegate) {
    this.fontAssetDelegate = assetDelegate;
    if (fontAssetManager != null) {
      fontAssetManager.setDelegate(assetDelegate);
    }
  }
  /**
   * As with fonts, an existing image manager receives the new delegate, and a new one gets it in
   * getImageAssetManager.
   */
  public void setImageAssetDelegate(BitmapRenderer assetDelegate) {
    this.imageAssetDelegate = assetDelegate;
    if (imageAssetManager != null) {
      imageAssetManager.setDelegate(assetDelegate);
    }
  }
  /**
   * Returns early when the value is unchanged or below API 19, leaving the flag as it was.
   * Otherwise it rebuilds the layer tree if a composition is loaded.
   */
  public void enableMergePaths(boolean enable) {
    if (mergePaths == enable) {
      return;
    }

    if (Build.VERSION.SDK_INT < 19) {
      Logger.warning("Merge paths are not supported pre-Kit Kat.");
      return;
    }

    mergePaths = enable;
    if (composition != null) {
      buildCompositionLayer();
    }
  }
  public boolean isMergePathsEnabled() {
    return mergePaths;
  }
  public boolean mergePaths;
  /**
   * Returns false and does nothing when the same composition object is passed again. Otherwise the
   * old composition is torn down first. Then the layer tree, animator, progress, scale and bounds
   * are set up before queued tasks run, so those tasks see a fully prepared drawable.
   */
  public boolean setComposition(ParseContext composition) {
    if (this.composition == composition) {
      return false;
    }

    // Cleared so that the invalidateSelf inside clearComposition is not swallowed by an earlier
    // pending request.
    invalidatePending = false;
    clearComposition();
    this.composition = composition;
    buildCompositionLayer();
    animator.setComposition(composition);
    // Reapplies the animator's current fraction as progress against the new frame range.
    setProgress(animator.getAnimatedFraction());
    setScale(scale);
    updateBounds();

    // Iterates over a copy, so a task that changes lazyTasks, such as one calling cancelAnimation,
    // does not disturb the loop. it.remove only affects the copy, and the real list is cleared
    // afterwards.
    for (Iterator<OnCompositionLoadedListener> it = new ArrayList<>(lazyTasks).iterator();
        it.hasNext(); ) {
      OnCompositionLoadedListener compositionLoadedListener = it.next();
      compositionLoadedListener.onCompositionLoaded(composition);
      it.remove();
    }
    lazyTasks.clear();

    // The stored flag is copied onto each new composition, since setPerformanceTrackingEnabled
    // only reaches the composition loaded at that time.
    composition.setPerformanceTrackingEnabled(performanceTrackingEnabled);

    return true;
  }
  public float getMinFrame() {
    return animator.getMinFrame();
  }
  public final void drawScaledToBounds(Canvas canvas) {
    if (compositionLayer == null) {
      return;
    }

    float scaleX;
    float scaleY;

    // Stays -1 unless the canvas is saved, so restoreToCount runs only after a matching save.
    int saveCount = -1;
    Rect bounds = getBounds();

    // Use width() and height() instead of right and bottom; they already subtract left and top.
    scaleX = bounds.width() / (float) composition.getBounds().width();
    scaleY = bounds.height() / (float) composition.getBounds().height();
    // Example: bounds 100x50 and a 200x200 composition give scaleX 0.5 and scaleY 0.25. A minScale
    // of 0.25 makes extraScale 4, so the matrix scales become 0.125 and 0.0625. The canvas is
    // translated by (37.5, 18.75) and scaled by 4 around (12.5, 6.25).
    if (scaleToBounds) {
      final float minScale = Math.min(scaleX, scaleY);
      final float extraScale;
      if (minScale < 1f) {
        extraScale = 1f / minScale;
        scaleX /= extraScale;
        scaleY /= extraScale;
      } else {
        extraScale = 1f;
      }
      if (extraScale > 1f) {
        saveCount = canvas.save();
        final float halfWidth = bounds.width() / 2f;
        final float halfHeight = bounds.height() / 2f;
        final float renderedHalfWidth = halfWidth * minScale;
        final float renderedHalfHeight = minScale * halfHeight;

        canvas.translate(halfWidth - renderedHalfWidth, halfHeight - renderedHalfHeight);
        canvas.scale(extraScale, extraScale, renderedHalfWidth, renderedHalfHeight);
      }
    }

    matrixForDraw.reset();
    matrixForDraw.preScale(scaleX, scaleY);

    compositionLayer.drawLayer(canvas, matrixForDraw, alpha);
    if (saveCount > 0) {
      canvas.restoreToCount(saveCount);
    }
  }
  /**
   * Sets the end of the range to the marker's advance plus its ascent, truncated to an int before
   * setMaxFrame adds 0.99.
   */
  public void setMaxFrameFromMarker(String markerName) {
    if (composition == null) {
      lazyTasks.add(new OnCompositionLoadedListener() {
        @Override
        public void onCompositionLoaded(ParseContext composition) {
          setMaxFrameFromMarker(markerName);
        }
      });
      return;
    }
    TextMatchRule marker = composition.getMarker(markerName);
    if (marker == null) {
      throw new IllegalArgumentException(
          "Cannot find marker with name " + markerName + ".");
    }
    setMaxFrame((int) (marker.advance + marker.ascent));
  }
  public void setClipToBounds(boolean clipToBounds) {
    this.clipToBounds = clipToBounds;
  }
  /**
   * Treats its argument as progress: it interpolates between the start and end frame and passes
   * the truncated result to setFrame(int).
   */
  public void setFrame(final float frame) {
    if (composition == null) {
      lazyTasks.add(new OnCompositionLoadedListener() {
        @Override
        public void onCompositionLoaded(ParseContext composition) {
          setFrame(frame);
        }
      });
      return;
    }
    setFrame((int) MathUtils.lerp(composition.getStartFrame(), composition.getEndFrame(), frame));
  }
  public void setMaxFrame(final int maxFrame) {
    if (composition == null) {
      lazyTasks.add(new OnCompositionLoadedListener() {
        @Override
        public void onCompositionLoaded(ParseContext composition) {
          setMaxFrame(maxFrame);
        }
      });
      return;
    }
    animator.setMaxFrame(maxFrame + 0.99f);
  }
  public int getRepeatMode() {
    return animator.getRepeatMode();
  }
  /**
   * Clears queued tasks before cancelling, so nothing requested earlier replays when a composition
   * arrives.
   */
  public void cancelAnimation() {
    lazyTasks.clear();
    animator.cancel();
  }
  public boolean isAnimating() {
    return animator == null ? false : animator.isRunning();
  }
  public float getFrame() {
    return animator.getAnimatedProgress();
  }
  /**
   * Cancels a running animator, then drops the composition, the layer tree and the image manager,
   * whose images came from that composition. Both draw paths then draw nothing until a new
   * composition is set.
   */
  public void clearComposition() {
    if (animator.isRunning()) {
      animator.cancel();
    }
    composition = null;
    compositionLayer = null;
    imageAssetManager = null;
    animator.clearComposition();
    invalidateSelf();
  }
  /**
   * Draws with one uniform scale, capped at the canvas fit scale. Example: scale 3, a 100x100
   * canvas and a 50x50 composition give originalScale 2, so extraScale is 1.5 and the matrix uses
   * 2.
   */
  public final void drawFitCenter(Canvas canvas) {
    if (compositionLayer == null) {
      return;
    }

    final float extraScale;

    int saveCount = -1;

    float scale = this.scale;
    float originalScale = getScale(canvas);
    if (scale > originalScale) {
      extraScale = this.scale / originalScale;
      scale = originalScale;
    } else {
      extraScale = 1f;
    }

    if (extraScale > 1f) {
      saveCount = canvas.save();
      float halfWidth = composition.getBounds().width() / 2f;
      float halfHeight = composition.getBounds().height() / 2f;
      float scaledHalfWidth = halfWidth * scale;
      float scaledHalfHeight = halfHeight * scale;
      // The offset uses the configured scale from getScale(), while the half sizes use the capped
      // one. In the example above, the offset is 25*3 - 50 = 25 on each axis.
      canvas.translate(
          halfWidth * getScale() - scaledHalfWidth,
          halfHeight * getScale() - scaledHalfHeight);
      canvas.scale(extraScale, extraScale, scaledHalfWidth, scaledHalfHeight);
    }

    matrixForDraw.reset();
    matrixForDraw.preScale(scale, scale);
    compositionLayer.drawLayer(canvas, matrixForDraw, alpha);

    if (saveCount > 0) {
      canvas.restoreToCount(saveCount);
    }
  }
  /**
   * Plays from the marker's advance to advance plus ascent, both truncated to int. A missing
   * marker throws IllegalArgumentException.
   */
  public void setMarkerFrame(final String markerName) {
    if (composition == null) {
      lazyTasks.add(new OnCompositionLoadedListener() {
        @Override
        public void onCompositionLoaded(ParseContext composition) {
          setMarkerFrame(markerName);
        }
      });
      return;
    }

    TextMatchRule marker = composition.getMarker(markerName);
    if (marker == null) {
      throw new IllegalArgumentException(
          "Cannot find marker with name " + markerName + ".");
    }

    final int frame = (int) marker.advance;
    setMinAndMaxFrame(frame, frame + (int) marker.ascent);
  }
  public void setPerformanceTrackingEnabled(boolean enabled) {
    performanceTrackingEnabled = enabled;
    if (composition != null) {
      composition.setPerformanceTrackingEnabled(performanceTrackingEnabled);
    }
  }
  /**
   * Example: start frame 0, end frame 60 and progress 0.25 place the animator at frame 15. The
   * value is not truncated here, unlike in the frame setters.
   */
  public void setProgress(final float progress) {
    if (composition == null) {
      lazyTasks.add(new OnCompositionLoadedListener() {
        @Override
        public void onCompositionLoaded(ParseContext composition) {
          setProgress(progress);
        }
      });
      return;
    }
    Tracing.beginSection("Drawable#setProgress");
    animator.setFrame(
        (float) MathUtils.lerp(composition.getStartFrame(), composition.getEndFrame(), progress));
    Tracing.endSection("Drawable#setProgress");
  }
  /**
   * Once a composition exists, this passes frame to animator.setMinFrame.
   */
  public void setFrame(final int frame) {
    if (composition == null) {
      lazyTasks.add(new OnCompositionLoadedListener() {
        @Override
        public void onCompositionLoaded(ParseContext composition) {
          setFrame(frame);
        }
      });
      return;
    }
    animator.setMinFrame(frame);
  }
  public boolean isClipToBounds() {
    return clipToBounds;
  }
  /**
   * When on, a precomposition with partial opacity is drawn offscreen first so overlapping
   * children do not show through each other.
   */
  public void setApplyingOpacityToLayers(boolean isApplyingOpacityToLayers) {
    this.isApplyingOpacityToLayers = isApplyingOpacityToLayers;
  }
  public boolean isApplyingOpacityToLayers() {
    return isApplyingOpacityToLayers;
  }
  public boolean isApplyingOpacityToLayers;
  public float getScale() {
    return scale;
  }
  /**
   * Truncates the marker's advance and hands it to setFrame(int).
   */
  public void setFrameFromMarker(String markerName) {
    if (composition == null) {
      lazyTasks.add(new OnCompositionLoadedListener() {
        @Override
        public void onCompositionLoaded(ParseContext composition) {
          setFrameFromMarker(markerName);
        }
      });
      return;
    }
    TextMatchRule marker = composition.getMarker(markerName);
    if (marker == null) {
      throw new IllegalArgumentException(
          "Cannot find marker with name " + markerName + ".");
    }
    setFrame((int) marker.advance);
  }
  public void setSafeMode(boolean safeMode) {
    this.safeMode = safeMode;
  }
  /**
   * Bounds are recomputed immediately from the new scale; with no composition, only the field
   * changes.
   */
  public void setScale(float scale) {
    this.scale = scale;
    updateBounds();
  }
  public void setRepeatCount(int count) {
    animator.setRepeatCount(count);
  }
  public void endAnimation() {
    lazyTasks.clear();
    animator.endAnimation();
  }
  /**
   * True when no text delegate is set and the composition has characters. It reads the composition
   * without a null check, so one must be loaded.
   */
  public boolean useTextGlyphs() {
    return textDelegate == null && composition.getCharacters().size() > 0;
  }
  @Override
  public void draw(Canvas canvas) {
    invalidatePending = false;
    Tracing.beginSection("Drawable#draw");
    if (safeMode) {
      try {
        drawWithScaleType(canvas);
      } catch (Throwable e) {
        Logger.error("Lottie crashed in draw!", e);
      }
    } else {
      drawWithScaleType(canvas);
    }
    Tracing.endSection("Drawable#draw");
  }
  public float getSpeed() {
    return animator.getSpeed();
  }
  public void pauseAnimation() {
    lazyTasks.clear();
    animator.pauseAnimation();
  }
  public void setSpeed(float speed) {
    animator.setSpeed(speed);
  }
  public void setRepeatMode(int mode) {
    animator.setRepeatMode(mode);
  }
  /**
   * Waits in lazyTasks until the layer tree exists.
   */
  public void playAnimation() {
    if (compositionLayer == null) {
      lazyTasks.add(new OnCompositionLoadedListener() {
        @Override
        public void onCompositionLoaded(ParseContext composition) {
          playAnimation();
        }
      });
      return;
    }

    // With autoStart off and a non-zero repeat count, the animator is not started. With autoStart
    // off and zero repeats, it starts and is then ended by the block below.
    if (autoStart || getRepeatCount() == 0) {
      animator.playAnimation();
    }
    if (!autoStart) {
      // Jumps to the last frame, or the first when speed is negative, then ends the animator.
      setMinFrame(
          (int) (getSpeed() < 0 ?
              getMinFrame() : getMaxFrame()));
      animator.endAnimation();
    }
  }
  /**
   * Uses the same queueing and autoStart handling as playAnimation, but calls
   * animator.resumeAnimation.
   */
  public void resumeAnimation() {
    if (compositionLayer == null) {
      lazyTasks.add(new OnCompositionLoadedListener() {
        @Override
        public void onCompositionLoaded(ParseContext composition) {
          resumeAnimation();
        }
      });
      return;
    }

    if (autoStart || getRepeatCount() == 0) {
      animator.resumeAnimation();
    }
    if (!autoStart) {
      setMinFrame(
          (int) (getSpeed() < 0 ?
              getMinFrame() : getMaxFrame()));
      animator.endAnimation();
    }
  }
  @Override
  public int getAlpha() {
    return alpha;
  }
  /**
   * Reports -1, meaning no intrinsic size, while no composition is set; otherwise the size is
   * composition size times scale, truncated.
   */
  @Override public int getIntrinsicHeight() {
    return composition == null
        ? -1
        : (int) (composition.getBounds().height() * getScale());
  }
  @Override public int getIntrinsicWidth() {
    return composition == null
        ? -1
        : (int) (composition.getBounds().width() * getScale());
  }
  @Override public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
  /**
   * Sets the bounds to composition size times scale; for example, 200x100 at scale 1.5 gives 0,0
   * to 300,150. Without a composition, the bounds are left untouched.
   */
  public final void updateBounds() {
    if (composition == null) {
      return;
    }
    float scale = getScale();
    setBounds(0, 0, (int) (composition.getBounds().width() * scale),
        (int) (composition.getBounds().height() * scale));
  }
  /**
   * Forwards a child's invalidation as this drawable's, without the coalescing done in
   * invalidateSelf.
   */
  @Override
  public void invalidateDrawable(Drawable who) {
    Callback callback = getCallback();
    if (callback == null) {
      return;
    }
    callback.invalidateDrawable(this);
  }

  /**
   * Set by invalidateSelf and cleared by draw and setComposition. While it is set, further
   * invalidateSelf calls return without notifying the callback.
   */
  public boolean invalidatePending = false;

  @Override
  public void invalidateSelf() {
    if (invalidatePending) return;

    invalidatePending = true;

    Callback callback = getCallback();
    // With no callback attached, the request is dropped, but the flag stays set until the next
    // draw or setComposition.
    if (callback != null) {
      callback.invalidateDrawable(this);
    }
  }
  @Override public boolean isRunning() {
    return isAnimating();
  }
  /**
   * Schedule and unschedule requests from children are passed to the host callback as coming from
   * this drawable, and dropped when there is no callback.
   */
  @Override
  public void scheduleDrawable(Drawable who, Runnable what, long when) {
    Callback callback = getCallback();
    if (callback == null) {
      return;
    }
    callback.scheduleDrawable(this, what, when);
  }
  @Override
  public void setAlpha(int alpha) {
    this.alpha = alpha;
    invalidateSelf();
  }
  /**
   * The filter is ignored; only a warning is logged.
   */
  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    Logger.warning("Use addColorFilter instead.");
  }
  /**
   * Animatable start and stop map to playAnimation and endAnimation, so start is also queued while
   * no layer tree exists.
   */
  @Override public void start() {
    playAnimation();
  }
  @Override public void stop() {
    endAnimation();
  }
  @Override
  public void unscheduleDrawable(Drawable who, Runnable what) {
    Callback callback = getCallback();
    if (callback == null) {
      return;
    }
    callback.unscheduleDrawable(this, what);
  }
  /**
   * Deferred action that setComposition runs with the newly set composition.
   */
  interface OnCompositionLoadedListener {
    void onCompositionLoaded(ParseContext composition);
  }
}
