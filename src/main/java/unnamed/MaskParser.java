/*
 * Reads one mask object from a JSON stream into a LayerModel.Mask. The keys mode, pt, o and inv
 * set the mask mode, path animation, opacity and inverted flag, and any other key is skipped.
 */
package unnamed;

import java.io.IOException;

public class MaskParser {
    public static LayerModel.Mask parse(JsonReader reader, ParseContext composition) throws IOException {
				// A key missing from the object leaves its value null, or false for inv, and that
				// value goes into the Mask unchanged.
				LayerModel.MaskMode maskMode = null;
        PathKeyframeAnimation maskPath = null;
        IntegerValue opacity = null;
        boolean inverted = false;

        // Consumes the whole object, including its braces, so on return the reader sits just after
        // it.
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "mode":
                    maskMode = parseMaskMode(reader, composition);
                    break;
                case "pt":
                    maskPath = KeyframeParsers.parsePathKeyframeAnimation(reader, composition);
                    break;
                case "o":
                    opacity = KeyframeParsers.parseIntegerKeyframeAnimation(reader, composition);
                    break;
                case "inv":
                    inverted = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new LayerModel.Mask(maskMode, maskPath, opacity, inverted);
    }

    /**
     * "a", "s" and "n" map directly to a mode. "i" adds a composition warning and returns
     * INTERSECT. Any other string logs a warning and falls back to ADD, so "x" gives ADD.
     */
    private static LayerModel.MaskMode parseMaskMode(JsonReader reader, ParseContext composition) throws IOException {
        String mode = reader.nextString();
        switch (mode) {
            case "a":
                return LayerModel.MaskMode.ADD;
            case "s":
                return LayerModel.MaskMode.SUBTRACT;
            case "n":
                return LayerModel.MaskMode.NONE;
            case "i":
                composition.addWarning("Animation contains intersect masks. They are not supported but will be treated like add masks.");
                return LayerModel.MaskMode.INTERSECT;
            default:
                Logger.warning("Unknown mask mode " + mode + ". Defaulting to Add.");
                return LayerModel.MaskMode.ADD;
        }
    }
}
