/*
 * Turns one JSON shape object into a NodeFactory in three steps: it reads up to the object's "ty"
 * key, hands the reader to the parser for that type, then skips whatever that parser left unread.
 * The shared reader carries the state. Each type parser is called with the reader inside the
 * object, just after the "ty" value, and this method owns the matching beginObject and endObject.
 */
package unnamed;

import java.io.IOException;

public class ShapeContentParser {
    /**
     * Index order matters: selectName returns 0 for "ty" and 1 for "d", matching the switch cases
     * below.
     */
    public static JsonReader.Options NAMES = JsonReader.Options.of("ty", "d");

    /**
     * Returns null both for an object without "ty" and for an unknown type, so callers must cope
     * with null results. For any type found, known or unknown, the reader ends just past this
     * object's closing brace.
     */
    public static NodeFactory parseShape(
            JsonReader reader,
            ParseContext context) throws IOException {
        String type = null;
        // Defaults to 2 when "d" is absent. "d" is read only if it comes before "ty", because
        // reading stops at "ty".
        int d = 2;
        reader.beginObject();
        // Reads only up to the type key; the shape-specific parser consumes the rest of the object.
        typeLoop:
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    type = reader.nextString();
                    break typeLoop;
                case 1:
                    d = reader.nextInt();
                    break;
                default:
                    // Keys before "ty" other than "d" are discarded together with their values.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        // An object with no type key yields null.
        if (type == null) {
            return null;
        }

        NodeFactory factory = null;
        switch (type) {
            case "gr":
                factory = GroupShapeParser.parseShapeGroup(reader, context);
                break;
            case "st":
                factory = StrokeParser.parse(reader, context);
                break;
            case "gs":
                factory = GradientStrokeParser.parse(reader, context);
                break;
            case "fl":
                factory = ShapeFillParser.parse(reader, context);
                break;
            case "gf":
                factory = GradientFillParser.parse(reader, context);
                break;
            case "tr":
                factory = LayerTransformParser.parseLayer(reader, context);
                break;
            case "sh":
                factory = ShapeLayerParser.parse(reader, context);
                break;
            case "el":
                // This is the only type that receives the "d" value.
                factory = ShapeParser.parse(reader, context, d);
                break;
            case "rc":
                factory = RectangleShapeParser.parse(reader, context);
                break;
            case "tm":
                factory = TrimPathParser.parseShape(reader, context);
                break;
            case "sr":
                factory = PolystarParser.parse(reader, context);
                break;
            case "mm":
                // Unlike every other case, this parser gets only the reader and no context. That
                // is why the warning is added here instead of inside it.
                factory = MergePathsParser.parse(reader);
                // The parse still succeeds; the warning is only recorded on the context.
                context.addWarning("Animation contains merge paths. Merge paths are only supported on KitKat+ and must be manually enabled by calling enableMergePathsForKitKatAndAbove().");
                break;
            case "rp":
                factory = ShapeGroupParser.parse(reader, context);
                break;
            default:
                // An unknown type logs a warning and returns null, but the remaining entries are
                // still drained below.
                Logger.warning("Unknown shape type " + type);
        }

        // Drains whatever the type parser left unread, so endObject closes this object and the
        // reader stays aligned for the next one.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        // endObject needs the reader to have no entries left, which the draining loop above
        // guarantees.
        reader.endObject();
        return factory;
    }

}
