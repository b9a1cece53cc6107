/*
 * Keeps a trim path's type, its animated start, end and offset, and its hidden flag, and creates a
 * ShapeAnimationGroup content from them. Type.forValue maps the parsed integer to the enum.
 */
package unnamed;

/** A parsed trim path ("tm"): start and end in percent, offset in degrees. */
public class ShapeModel implements NodeFactory {

  /** Simultaneous trims cut every path alike; individual ones cut the paths as one sequence. */
  public enum Type {
    SIMULTANEOUSLY,
    INDIVIDUALLY;

    /**
     * Maps 1 and 2 to the two modes. Any other id, such as 0 or 3, throws
     * IllegalArgumentException, so a caller fails on unknown input rather than getting a default
     * mode.
     */
    public static Type forValue(int id) {
      switch (id) {
        case 1:
          return SIMULTANEOUSLY;
        case 2:
          return INDIVIDUALLY;
        default:
          throw new IllegalArgumentException("Unknown trim path type " + id);
      }
    }
  }

  public final String name;
  public final Type type;
  public final FloatKeyframeAnimation start;
  public final FloatKeyframeAnimation end;
  public final FloatKeyframeAnimation offset;
  public final boolean hidden;

  public ShapeModel(String name, Type type, FloatKeyframeAnimation start,
      FloatKeyframeAnimation end, FloatKeyframeAnimation offset, boolean hidden) {
    this.name = name;
    this.type = type;
    this.start = start;
    this.end = end;
    this.offset = offset;
    this.hidden = hidden;
  }

  public String getName() {
    return name;
  }

  public Type getType() {
    return type;
  }

  public FloatKeyframeAnimation getStart() {
    return start;
  }

  public FloatKeyframeAnimation getEnd() {
    return end;
  }

  public FloatKeyframeAnimation getOffset() {
    return offset;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override
  public Content create(LottieDrawable drawable, DrawContext layer) {
    // Unlike the other shape models here, this content is built from the layer and the model only,
    // without the drawable.
    return new ShapeAnimationGroup(layer, this);
  }

  @Override
  public String toString() {
    // Prints the three animations through their own toString. Name, type and hidden are left out.
    return "Trim Path: {start: " + start + ", end: " + end + ", offset: " + offset + "}";
  }
}
