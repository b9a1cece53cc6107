/*
 * Static helpers that read a keyframe list from JSON and wrap it in the matching animation or
 * value type. Each helper picks a value parser and a scale, then delegates to
 * KeyframeListParser.parse through one of two parseKeyframes overloads. Dimension-like values
 * (points, paths, and floats by default) are scaled by the display dp scale; the others use 1.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class KeyframeParsers {

    /**
     * Content values are read unscaled, through the overload that passes 1.
     */
    public static ShapeContent parseShapeContent(JsonReader reader,
                                                 AnimationComposition params) throws IOException {
        return new ShapeContent(parseKeyframes(reader, params, ContentValueParser.INSTANCE));
    }

    /**
     * The scale is handed to the list parser along with the value parser, which decides how it
     * applies to each value.
     */
    public static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, float scale,
                                                       AnimationComposition params,
                                                       JsonValueParser<T> valueParser) throws IOException {
        return KeyframeListParser.parse(reader, params, scale, valueParser);
    }

    /**
     * Shorthand for a scale of 1, used by every helper here whose values are not display
     * dimensions.
     */
    public static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader,
                                                       AnimationComposition params,
                                                       JsonValueParser<T> valueParser) throws IOException {
        return KeyframeListParser.parse(reader, params, 1f, valueParser);
    }

    public static IntegerKeyframeAnimator parseIntegerAnimation(
            JsonReader reader, AnimationComposition composition)
            throws IOException {
        // Integer keyframes here are read with the ColorJsonParser instance and a scale of 1.
        return new IntegerKeyframeAnimator(parseKeyframes(reader, composition, ColorJsonParser.instance));
    }

    public static FloatKeyframeAnimation parseFloatAnimation(JsonReader reader,
                                                             AnimationComposition composition)
            throws IOException {
        // Defaults isDp to true, so a plain float animation is scaled by the dp scale.
        return parseFloatAnimation(reader, composition, true);
    }

    public static FloatKeyframeAnimation parseFloatAnimation(JsonReader reader,
                                                             AnimationComposition composition,
                                                             boolean isDp)
            throws IOException {
        return new FloatKeyframeAnimation(
                parseKeyframes(reader, isDp ? DisplayUtils.dpScale() : 1f, composition, FloatValueParser.INSTANCE));
    }

    public static ShapeKeyframeAnimation parseShapeAnimation(JsonReader reader,
                                                             AnimationComposition composition,
                                                             int keyframesCapacity)
            throws IOException {
        // A new ColorStopParser is made per call because it carries the given keyframesCapacity.
        return new ShapeKeyframeAnimation(parseKeyframes(reader, composition, new ColorStopParser(keyframesCapacity)));
    }

    public static IntegerValue parseIntegerKeyframeAnimation(JsonReader reader,
                                                                      AnimationComposition composition)
            throws IOException {
        // Integer values use IntegerParser, unscaled.
        return new IntegerValue(parseKeyframes(reader, composition, IntegerParser.INSTANCE));
    }

    public static PointValue parseShapeGroup(JsonReader reader,
                                                       AnimationComposition composition)
            throws IOException {
        // Points use the dp scale, unlike the percent points in parseScaleKeyframeAnimation,
        // which use 1.
        return new PointValue(parseKeyframes(reader, DisplayUtils.dpScale(), composition, PointFParser.POINT_PARSER));
    }

    public static ScaleKeyframeAnimation parseScaleKeyframeAnimation(
            JsonReader reader,
            AnimationComposition composition) throws IOException {
        // Percent points are ratios, so they take a scale of 1.
        return new ScaleKeyframeAnimation(parseKeyframes(reader, composition, PercentPointParser.INSTANCE));
    }

    public static PathKeyframeAnimation parsePathKeyframeAnimation(JsonReader reader,
                                                                           AnimationComposition composition)
            throws IOException {
        // Path shape data is given in dp and is scaled like points.
        return new PathKeyframeAnimation(parseKeyframes(reader, DisplayUtils.dpScale(), composition, ShapeDataParser.INSTANCE));
    }
}
