package unnamed;

import java.io.IOException;

public class MaskParser {
    /**
     * Reads one mask object. Unknown keys are skipped; absent keys leave mode, path and opacity
     * null and inverted false.
     */
    public static MaskShape parse(JsonStreamReader reader, ParseContext composition) throws IOException {
				MaskShape.MaskMode maskMode = null;
        PathValue maskPath = null;
        IntegerValue opacity = null;
        boolean inverted = false;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "mode":
                    maskMode = parseMaskMode(reader, composition);
                    break;
                case "pt":
                    maskPath = KeyframeParsers.parsePath(reader, composition);
                    break;
                case "o":
                    opacity = KeyframeParsers.parseInteger(reader, composition);
                    break;
                case "inv":
                    inverted = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new MaskShape(maskMode, maskPath, opacity, inverted);
    }

    private static MaskShape.MaskMode parseMaskMode(JsonStreamReader reader, ParseContext composition) throws IOException {
        // Single-letter codes map to modes. An intersect mask adds a warning to the composition
        // but is still returned as intersect.
        String mode = reader.nextString();
        switch (mode) {
            case "a":
                return MaskShape.MaskMode.MASK_MODE_ADD;
            case "s":
                return MaskShape.MaskMode.MASK_MODE_SUBTRACT;
            case "n":
                return MaskShape.MaskMode.MASK_MODE_NONE;
            case "i":
                composition.addWarning("Animation contains intersect masks. They are not supported but will be treated like add masks.");
                return MaskShape.MaskMode.MASK_MODE_INTERSECT;
            // Any other code falls back to add, with a logged warning, instead of failing the
            // parse.
            default:
                AnimationLog.warning("Unknown mask mode " + mode + ". Defaulting to Add.");
                return MaskShape.MaskMode.MASK_MODE_ADD;
        }
    }
}
