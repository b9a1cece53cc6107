/*
 * Turns the JSON of one animatable property into a keyframe list. Each keyframe or static value
 * goes to KeyframesParser, and KeyframeUtils then links the end frames.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Reads an animatable property object {"a": .., "k": ..} into its list of keyframes. */
public final class KeyframeListParser {
  /**
   * Only "k" is matched: selectName returns 0 for it, and other names such as "a" go to the skip
   * branch.
   */
  public static final JsonReader.Options NAMES = JsonReader.Options.of("k");

  private KeyframeListParser() {
  }

  /**
   * "k" holds either one static value or an array of keyframe objects. An expression (a string in
   * place of the object) is not supported: a warning is recorded and no keyframes are returned.
   */
  public static <T> List<Keyframe<T>> parse(JsonReader reader, AnimationComposition composition,
      float scale, JsonValueParser<T> valueParser) throws IOException {
    List<Keyframe<T>> keyframes = new ArrayList<>();

    if (reader.peek() == JsonReader.Token.STRING) {
      composition.addWarning("Lottie doesn't support expressions.");
      reader.skipValue();
      return keyframes;
    }

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          // The array is opened here, so a static value parser starts at the first number and must
          // stop at the closing bracket that endArray expects.
          if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            if (reader.peek() == JsonReader.Token.NUMBER) {
              // A plain array of numbers is one static value.
              keyframes.add(KeyframesParser.parse(reader, composition, scale, valueParser, false));
            } else {
              while (reader.hasNext()) {
                keyframes.add(KeyframesParser.parse(reader, composition, scale, valueParser, true));
              }
            }
            reader.endArray();
          } else {
            // Any non-array "k", such as a single number, is one static keyframe.
            keyframes.add(KeyframesParser.parse(reader, composition, scale, valueParser, false));
          }
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();

    // Runs even for a static result; with one keyframe it changes nothing.
    KeyframeUtils.setEndFrames(keyframes);
    return keyframes;
  }
}
