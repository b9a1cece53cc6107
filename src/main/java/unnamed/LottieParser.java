/*
 * Parses a JSON object for an animated point, given either as one keyframe list under "k" or as
 * separate "x" and "y" float animations, and adds one warning when "x" or "y" holds a string.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LottieParser {

  /**
   * Order matters: selectName returns the index into this list, and those indexes match cases 0, 1
   * and 2 in parseShape.
   */
  public static JsonReader.Options KEYS = JsonReader.Options.of("k", "x", "y");

  public static PointAnimation<PointF, PointF> parseShape(JsonReader reader, ParseContext composition)
      throws IOException {
    FloatKeyframeAnimation xPointAnimation = null;
    FloatKeyframeAnimation yPointAnimation = null;
    PointValue pointPointAnimation = null;

    boolean hasAnimation = false;
    reader.beginObject();
    while (reader.peek() != JsonReader.Token.END_OBJECT) {
      switch (reader.selectName(KEYS)) {
        case 0:
          pointPointAnimation = parseKeyframes(reader, composition);
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.STRING) {
            reader.skipValue();
            // A string value is skipped rather than parsed; the flag produces the expressions
            // warning once the object ends.
            hasAnimation = true;
          } else {
            xPointAnimation = KeyframeParsers.parseFloatAnimation(reader, composition);
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.STRING) {
            reader.skipValue();
            hasAnimation = true;
          } else {
            yPointAnimation = KeyframeParsers.parseFloatAnimation(reader, composition);
          }
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    if (hasAnimation) {
      composition.addWarning("Lottie doesn't support expressions.");
    }

    // A "k" value wins over "x" and "y". Otherwise either split part may be null; for example,
    // {"x": {...}, "y": "..."} gives an x animation and a null y.
    if (pointPointAnimation != null) {
      return pointPointAnimation;
    }
    return new SplitPointAnimation(xPointAnimation, yPointAnimation);
  }

  public static PointValue parseKeyframes(
      JsonReader reader, ParseContext composition) throws IOException {
    List<Keyframe<PointF>> keyframes = new ArrayList<>();

    // An array is read as keyframes whose end frames are then filled in; anything else becomes a
    // single static keyframe from one point scaled by dpScale.
    if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
      while (reader.hasNext()) {
        keyframes.add(KeyframeParser.parse(reader, composition));
      }
      reader.endArray();
      KeyframeUtils.setEndFrames(keyframes);
    } else {
      keyframes.add(new Keyframe<>(PointJsonReader.readPointAny(reader, DisplayUtils.dpScale())));
    }
    return new PointValue(keyframes);
  }
}
