/*
 * Holds one parsed animation layer as mutable public fields with defaults, read back through
 * getters. getStartProgress converts the start frame into a share of the composition length.
 * toString walks the parent chain through the composition to print names, the mask count and the
 * shapes. Lists are created per instance and returned live, not copied.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A parsed layer: its kind, place in the parent tree, transform, shapes, masks, matte and timing.
 * Frames are composition frames; a precomposition layer's children run on the layer's own
 * timeline, shifted by its start frame and stretched by its time stretch.
 */
public class LayerModel {

  public enum LayerType {
    PRE_COMP,
    SOLID,
    IMAGE,
    NULL,
    SHAPE,
    TEXT,
    UNKNOWN
  }

  /** How the layer right above a matted layer (its matte) masks it. */
  public enum MatteType {
    NONE,
    ADD,
    INVERT,
    LUMA,
    LUMA_INVERTED,
    UNKNOWN
  }

  public enum MaskMode {
    ADD,
    SUBTRACT,
    INTERSECT,
    NONE
  }

  /** A mask outline with its mode and opacity (0..100); inverted masks keep the outside. */
  public static class Mask {
    public final MaskMode mode;
    public final PathKeyframeAnimation maskPath;
    public final IntegerValue opacity;
    public final boolean inverted;

    public Mask(MaskMode mode, PathKeyframeAnimation maskPath, IntegerValue opacity,
        boolean inverted) {
      this.mode = mode;
      this.maskPath = maskPath;
      this.opacity = opacity;
      this.inverted = inverted;
    }
  }

  /**
   * Needed by getStartProgress and by the parent walk in toString; toString tolerates null, but
   * getStartProgress does not.
   */
  public ParseContext composition;
  public String layerName = "";
  /**
   * Stays -1 until the parser sets it; parentId starts the same way.
   */
  public long layerId = -1;
  public LayerType layerType = LayerType.UNKNOWN;
  public long parentId = -1;
  public String refId;
  public List<NodeFactory> shapes = new ArrayList<>();
  public List<Mask> masks = new ArrayList<>();
  public LayerTransform transform = new LayerTransform();
  public int solidWidth;
  public int solidHeight;
  public int solidColor;
  /**
   * The default of 1 stretches nothing.
   */
  public float timeStretch = 1f;
  public float startFrame;
  public float inFrame;
  public float outFrame;
  public int preCompWidth;
  public int preCompHeight;
  public FloatKeyframeAnimation timeRemapping;
  /**
   * NONE by default, so a layer is unmatted unless the parser sets otherwise.
   */
  public MatteType matteType = MatteType.NONE;
  public boolean hidden;

  public ParseContext getComposition() {
    return composition;
  }

  public String getName() {
    return layerName;
  }

  public long getId() {
    return layerId;
  }

  public LayerType getLayerType() {
    return layerType;
  }

  public long getParentId() {
    return parentId;
  }

  public String getRefId() {
    return refId;
  }

  public List<NodeFactory> getShapes() {
    return shapes;
  }

  public List<Mask> getMasks() {
    return masks;
  }

  public LayerTransform getTransform() {
    return transform;
  }

  public int getSolidWidth() {
    return solidWidth;
  }

  public int getSolidHeight() {
    return solidHeight;
  }

  public int getSolidColor() {
    return solidColor;
  }

  public float getTimeStretch() {
    return timeStretch;
  }

  /** The start frame as a share of the composition's duration. */
  public float getStartProgress() {
    // For example, startFrame 30 in a 120-frame composition gives 0.25; a zero duration yields
    // infinity or NaN under float division.
    return startFrame / composition.getDurationFrames();
  }

  public float getInFrame() {
    return inFrame;
  }

  public float getOutFrame() {
    return outFrame;
  }

  public int getPreCompWidth() {
    return preCompWidth;
  }

  public int getPreCompHeight() {
    return preCompHeight;
  }

  public FloatKeyframeAnimation getTimeRemapping() {
    return timeRemapping;
  }

  public MatteType getMatteType() {
    return matteType;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override
  public String toString() {
    return toString("");
  }

  /** The layer, its parents' names and its shapes, one per line under prefix. */
  public String toString(String prefix) {
    StringBuilder sb = new StringBuilder();
    // For layer a under parent b with no masks or shapes, the result is "a", then a tab-indented
    // "Parents: b" line.
    sb.append(prefix).append(getName()).append("\n");
    // Parents are followed by id until layerModelForId returns null, so parent ids must not form a
    // cycle or this never ends.
    LayerModel parent = composition == null ? null : composition.layerModelForId(parentId);
    while (parent != null) {
      sb.append(prefix).append("\tParents: ").append(parent.getName()).append("\n");
      parent = composition.layerModelForId(parent.getParentId());
    }
    // Masks print only as a count; shapes print one per line through their own toString.
    if (!masks.isEmpty()) {
      sb.append(prefix).append("\tMasks: ").append(masks.size()).append("\n");
    }
    if (!shapes.isEmpty()) {
      sb.append(prefix).append("\tShapes:\n");
      for (NodeFactory shape : shapes) {
        sb.append(prefix).append("\t\t").append(shape).append("\n");
      }
    }
    return sb.toString();
  }
}
