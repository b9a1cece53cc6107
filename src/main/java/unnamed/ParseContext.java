/*
 * Holds a parsed composition. The collections start empty and are replaced wholesale by init, the
 * getters return them directly, and addWarning both logs each warning and keeps every distinct
 * one. The frame fields give the duration in frames and in milliseconds. Layers can be looked up
 * by id, precompositions by reference id and markers by name. A performance tracker can be
 * switched on or off.
 */
package unnamed;

import android.graphics.Rect;
import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A parsed composition: its size, frame range and rate, layers, precompositions, assets, fonts,
 * glyphs and markers, plus the warnings the parsers recorded on the way.
 */
public class ParseContext implements LottieComposition {
  public final AnimatedValueStore performanceTracker = new AnimatedValueStore();
  /**
   * A set, so a warning that several parsers report is kept once but logged every time.
   */
  public final Set<String> warnings = new HashSet<>();
  public Rect bounds = new Rect();
  public float startFrame;
  public float endFrame;
  public float frameRate;
  public List<LayerModel> layers = new ArrayList<>();
  public LongSparseArray<LayerModel> layerMap = new LongSparseArray<>();
  public Map<String, List<LayerModel>> precomps = new HashMap<>();
  public Map<String, ImageAsset> images = new HashMap<>();
  public Map<String, LabeledItem> fonts = new HashMap<>();
  public Map<Integer, ShapeSet> characters = new HashMap<>();
  public List<TextMatchRule> markers = new ArrayList<>();
  public boolean hasDashPattern;

  /**
   * Stores the given collections themselves, not copies, so later changes by the caller show
   * through the getters.
   */
  public void init(Rect bounds, float startFrame, float endFrame, float frameRate,
      List<LayerModel> layers, LongSparseArray<LayerModel> layerMap,
      Map<String, List<LayerModel>> precomps, Map<String, ImageAsset> images,
      Map<Integer, ShapeSet> characters, Map<String, LabeledItem> fonts,
      List<TextMatchRule> markers) {
    this.bounds = bounds;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
    this.frameRate = frameRate;
    this.layers = layers;
    this.layerMap = layerMap;
    this.precomps = precomps;
    this.images = images;
    this.characters = characters;
    this.fonts = fonts;
    this.markers = markers;
  }

  @Override
  public void addWarning(String warning) {
    Logger.warning(warning);
    warnings.add(warning);
  }

  public List<String> getWarnings() {
    // Builds a fresh list on each call, in the set's unordered iteration order.
    return new ArrayList<>(warnings);
  }

  @Override
  public void setHasDashPattern(boolean hasDashPattern) {
    this.hasDashPattern = hasDashPattern;
  }

  public void setPerformanceTrackingEnabled(boolean enabled) {
    performanceTracker.setEnabled(enabled);
  }

  @Override
  public Rect getBounds() {
    return bounds;
  }

  @Override
  public float getStartFrame() {
    return startFrame;
  }

  @Override
  public float getEndFrame() {
    return endFrame;
  }

  @Override
  public float getDurationFrames() {
    // Example: a start of 10 and an end of 70 give 60 frames.
    return endFrame - startFrame;
  }

  /** Duration in milliseconds at the composition's frame rate. */
  public long getDuration() {
    // Example: 60 frames at 30 fps give 60 / 30 * 1000 = 2000 ms. The cast drops any fraction, and
    // a zero frame rate with a positive duration yields Long.MAX_VALUE.
    return (long) (getDurationFrames() / frameRate * 1000);
  }

  @Override
  public float getFrameRate() {
    return frameRate;
  }

  @Override
  public List<LayerModel> getLayers() {
    return layers;
  }

  @Override
  public List<LayerModel> getPrecomps(String id) {
    // Null for an id that has no precomposition.
    return precomps.get(id);
  }

  @Override
  public LayerModel layerModelForId(long id) {
    // Null when no layer has this id.
    return layerMap.get(id);
  }

  public Map<String, ImageAsset> getImages() {
    return images;
  }

  public Map<Integer, ShapeSet> getCharacters() {
    return characters;
  }

  public Map<String, LabeledItem> getFonts() {
    return fonts;
  }

  /** The marker whose name matches, ignoring case and a trailing carriage return; else null. */
  public TextMatchRule getMarker(String markerName) {
    // A linear scan in list order, so the first match wins when several markers share a name.
    for (int i = 0; i < markers.size(); i++) {
      TextMatchRule marker = markers.get(i);
      if (marker.matchesName(markerName)) {
        return marker;
      }
    }
    return null;
  }

  public List<TextMatchRule> getMarkers() {
    // A read-only view over the live list, so later changes to the list still show through it.
    return Collections.unmodifiableList(markers);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LottieComposition:\n");
    for (LayerModel layer : layers) {
      // Each layer renders itself with a tab indent.
      sb.append(layer.toString("\t"));
    }
    return sb.toString();
  }
}
