/*
 * Parses one keyframe object, or one static value, into a Keyframe and chooses its interpolator
 * from the hold flag and the easing tangents. Field names are matched by index through NAMES, and
 * values are read by the caller's JsonValueParser. Easing control points are clamped before a
 * PathInterpolator is built.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import java.io.IOException;

/** Reads one keyframe object (t, s, e, o, i, h, to, ti) or one static value. */
public final class KeyframesParser {
  /** Control points further out than this are clamped so the easing curve stays drawable. */
  public static final float MAX_CP_VALUE = 100f;
  /**
   * One shared instance serves every hold and linear keyframe.
   */
  public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
  /**
   * The switch cases in parseKeyframe use these positions, so reordering or inserting names shifts
   * every case.
   */
  public static final JsonReader.Options NAMES =
      JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");

  private KeyframesParser() {
  }

  public static <T> Keyframe<T> parse(JsonReader reader, AnimationComposition composition,
      float scale, JsonValueParser<T> valueParser, boolean animated) throws IOException {
    // animated means the reader is at a keyframe object; otherwise it is at a bare value, read by
    // the value parser alone.
    if (animated) {
      return parseKeyframe(composition, reader, scale, valueParser);
    }
    return new Keyframe<>(valueParser.parse(reader, scale));
  }

  /**
   * A hold keyframe keeps its start value until the next one. Otherwise the out (o) and in (i)
   * tangents give a cubic easing; without them the keyframe is linear.
   */
  public static <T> Keyframe<T> parseKeyframe(AnimationComposition composition, JsonReader reader,
      float scale, JsonValueParser<T> valueParser) throws IOException {
    PointF cp1 = null;
    PointF cp2 = null;
    // Stays 0 when "t" is absent.
    float startFrame = 0;
    T startValue = null;
    T endValue = null;
    boolean hold = false;
    PointF pathCp1 = null;
    PointF pathCp2 = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          startFrame = (float) reader.nextDouble();
          break;
        case 1:
          startValue = valueParser.parse(reader, scale);
          break;
        case 2:
          endValue = valueParser.parse(reader, scale);
          break;
        case 3:
          // The tangents are read unscaled because they shape the easing curve, while "to" and
          // "ti" below are scaled with the value.
          cp1 = PointJsonReader.readPointAny(reader, 1f);
          break;
        case 4:
          cp2 = PointJsonReader.readPointAny(reader, 1f);
          break;
        case 5:
          // Only the integer 1 turns hold on.
          hold = reader.nextInt() == 1;
          break;
        case 6:
          pathCp1 = PointJsonReader.readPointAny(reader, scale);
          break;
        case 7:
          pathCp2 = PointJsonReader.readPointAny(reader, scale);
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();

    Interpolator interpolator;
    // Overrides any parsed "e", so equal start and end values give a constant value over the
    // keyframe.
    if (hold) {
      endValue = startValue;
      interpolator = LINEAR_INTERPOLATOR;
    } else if (cp1 != null && cp2 != null) {
      interpolator = easing(cp1, cp2);
    } else {
      interpolator = LINEAR_INTERPOLATOR;
    }

    // The end frame stays null here; KeyframeUtils.setEndFrames fills it from the next keyframe.
    Keyframe<T> keyframe =
        new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
    keyframe.pathCp1 = pathCp1;
    keyframe.pathCp2 = pathCp2;
    return keyframe;
  }

  /** Cubic easing through (cp1) and (cp2); x is kept in 0..1 as time must not run backwards. */
  public static Interpolator easing(PointF cp1, PointF cp2) {
    // x is limited to 0..1 and y to ±100: cp1 (1.3, 150) becomes (1, 100), while (0.42, 0) passes
    // unchanged.
    float x1 = MathUtils.clampFloat(cp1.x, 0f, 1f);
    float y1 = MathUtils.clampFloat(cp1.y, -MAX_CP_VALUE, MAX_CP_VALUE);
    float x2 = MathUtils.clampFloat(cp2.x, 0f, 1f);
    float y2 = MathUtils.clampFloat(cp2.y, -MAX_CP_VALUE, MAX_CP_VALUE);
    try {
      return new PathInterpolator(x1, y1, x2, y2);
    } catch (IllegalArgumentException e) {
      // A curve that loops back on itself cannot ease; fall back to linear.
      return LINEAR_INTERPOLATOR;
    }
  }
}
