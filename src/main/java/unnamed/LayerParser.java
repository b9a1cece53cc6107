/*
 * Reads shape layer properties from JSON animation data and builds a composition's root layer.
 * parseLayers scans an object for the key "a" and hands its value to parseLayer, which maps four
 * keys to two integer and two float keyframe animations. Both methods expect the reader at the
 * start of an object and consume it through its end.
 */
package unnamed;

import java.io.IOException;

public class LayerParser {

    public static JsonReader.Options nameKey = JsonReader.Options.of("a");

    public static JsonReader.Options layerKeys = JsonReader.Options.of("fc", "sc", "sw", "t");

    public static ShapeLayers parseLayers(JsonReader reader, ShapeParserComposition typeface) throws IOException {
        ShapeLayers layers = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // Any result other than 0 means the key is not "a", so both its name and its value are
            // skipped to keep the reader aligned on the next key.
            if (reader.selectName(nameKey) != 0) {
                reader.skipName();
                reader.skipValue();
            } else {
                // If "a" appears more than once, the last occurrence wins.
                layers = parseLayer(reader, typeface);
            }
        }
        reader.endObject();
        // When "a" is absent, an instance with all four animations null is returned in place of
        // null, so callers always get an object.
        if (layers == null) {
            return new ShapeLayers((IntegerKeyframeAnimator) null, (IntegerKeyframeAnimator) null, (FloatKeyframeAnimation) null, (FloatKeyframeAnimation) null);
        }
        return layers;
    }

    public static ShapeLayers parseLayer(JsonReader reader, ShapeParserComposition typeface) throws IOException {
        reader.beginObject();
        IntegerKeyframeAnimator firstColor = null;
        IntegerKeyframeAnimator secondColor = null;
        FloatKeyframeAnimation firstValue = null;
        FloatKeyframeAnimation secondValue = null;
        while (reader.hasNext()) {
            // Indexes follow the order in layerKeys: 0 is "fc", 1 is "sc", 2 is "sw" and 3 is "t".
            // Any unmatched key is skipped together with its value.
            switch (reader.selectName(layerKeys)) {
                case 0:
                    firstColor = KeyframeParsers.parseIntegerAnimation(reader, typeface);
                    break;
                case 1:
                    secondColor = KeyframeParsers.parseIntegerAnimation(reader, typeface);
                    break;
                case 2:
                    firstValue = KeyframeParsers.parseFloatAnimation(reader, typeface);
                    break;
                case 3:
                    secondValue = KeyframeParsers.parseFloatAnimation(reader, typeface);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Keys missing from the object leave their animation null.
        return new ShapeLayers(firstColor, secondColor, firstValue, secondValue);
    }

    /**
     * The root layer of a composition: a precomposition named "__container" the size of the
     * composition that spans its whole frame range.
     */
    public static LayerModel parse(ParseContext composition) {
        LayerModel root = new LayerModel();
        root.composition = composition;
        root.layerName = "__container";
        root.layerId = -1;
        root.layerType = LayerModel.LayerType.PRE_COMP;
        root.preCompWidth = composition.getBounds().width();
        root.preCompHeight = composition.getBounds().height();
        root.inFrame = composition.getStartFrame();
        root.outFrame = composition.getEndFrame();
        return root;
    }
}
