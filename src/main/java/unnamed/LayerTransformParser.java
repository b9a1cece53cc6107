/*
 * Reads a transform from a JSON stream into a LayerTransform, one property per known key. It then
 * nulls each property that is static at its default, so later stages can skip it. Rotation, from
 * "r" or the 3D "rz", is patched so it always has a usable first keyframe before that check reads
 * it. Opacity and the start and end opacities are never dropped. The reader must sit at the
 * transform object, or inside an object whose remaining names are all transform properties.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

/**
 * Parses the transform properties of a layer.
 */
public class LayerTransformParser {
    /**
     * Order matters: selectName returns the index, and the switch cases 0 to 9 follow this list.
     */
    public static JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    /**
     * Inner names of the anchor wrapper: "k" is index 0, and any other name goes to the default
     * branch and is skipped.
     */
    public static JsonReader.Options KEY_NAMES = JsonReader.Options.of("k");

    /**
     * Consumes the reader to the end of the transform. It closes the object only when it opened
     * it, so in the inline case the caller must end the enclosing object.
     */
    public static LayerTransform parseLayer(
            JsonReader reader, ParseContext context) throws IOException {
        // When no object starts here, properties are read from the enclosing object until it ends.
        boolean isNamedObject = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
        if (isNamedObject) {
            reader.beginObject();
        }

        // Every part starts null, so a key missing from the JSON ends up null, the same as one
        // holding its default.
        PointValue anchor = null;
        PointAnimation<PointF, PointF> position = null;
        ScaleKeyframeAnimation scale = null;
        FloatKeyframeAnimation rotation = null;
        IntegerValue opacity = null;
        FloatKeyframeAnimation startOpacity = null;
        FloatKeyframeAnimation endOpacity = null;
        FloatKeyframeAnimation skew = null;
        FloatKeyframeAnimation skewAxis = null;

        while (reader.hasNext()) {
            // A repeated key overwrites the value parsed earlier.
            switch (reader.selectName(PROPERTY_NAMES)) {
                case 0:
                    // The anchor is wrapped in an object; only its "k" entry holds the animation
                    // and other entries are skipped.
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(KEY_NAMES)) {
                            case 0:
                                anchor = LottieParser.parseKeyframes(reader, context);
                                break;
                            default:
                                reader.skipName();
                                reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                case 1:
                    // Position comes from LottieParser.parseShape; a SplitPointAnimation result is
                    // always kept by isDefaultPosition.
                    position = LottieParser.parseShape(reader, context);
                    break;
                case 2:
                    scale = KeyframeParsers.parseScaleKeyframeAnimation(reader, context);
                    break;
                case 3:
                    // The 3D z rotation is kept as a plain 2D rotation once the warning is
                    // recorded.
                    context.addWarning("Lottie doesn't support 3D layers.");
                    //intentional fall through
                case 4:
                    rotation = KeyframeParsers.parseFloatAnimation(reader, context, false);
                    // An empty rotation, or one whose first keyframe has no start value, gets a
                    // single 0 degree keyframe from frame 0 to the end frame. The default checks
                    // below can then read the first start value.
                    if (rotation.getKeyframes().isEmpty()) {
                        // The filler keyframe starts and ends at 0 and spans frame 0 to
                        // context.getEndFrame().
                        rotation.getKeyframes().add(new Keyframe<>(context, 0f, 0f, null, 0f, context.getEndFrame()));
                    } else if (rotation.getKeyframes().get(0).startValue == null) {
                        rotation.getKeyframes().set(0,
                                new Keyframe<>(context, 0f, 0f, null, 0f, context.getEndFrame()));
                    }
                    break;
                case 5:
                    opacity = KeyframeParsers.parseIntegerKeyframeAnimation(reader, context);
                    break;
                case 6:
                    startOpacity = KeyframeParsers.parseFloatAnimation(reader, context, false);
                    break;
                case 7:
                    endOpacity = KeyframeParsers.parseFloatAnimation(reader, context, false);
                    break;
                case 8:
                    skew = KeyframeParsers.parseFloatAnimation(reader, context, false);
                    break;
                case 9:
                    skewAxis = KeyframeParsers.parseFloatAnimation(reader, context, false);
                    break;
                default:
                    // Unknown keys are skipped with their values, so the reader stays aligned.
                    reader.skipName();
                    reader.skipValue();
            }
        }

        if (isNamedObject) {
            reader.endObject();
        }

        // Drop properties that only hold their default value.
        if (isDefaultPoint(anchor)) {
            anchor = null;
        }
        if (isDefaultPosition(position)) {
            position = null;
        }
        if (isDefaultFloat(rotation)) {
            rotation = null;
        }
        if (isDefaultScale(scale)) {
            scale = null;
        }
        // Skew and skew axis are dropped when static at 0, the same test used for rotation.
        if (isDefaultOpacity(skew)) {
            skew = null;
        }
        if (isDefaultRotation(skewAxis)) {
            skewAxis = null;
        }
        // Opacity, start opacity and end opacity pass through unchecked, so a parsed value is kept
        // even at its default.
        return new LayerTransform(anchor, position, scale, rotation, opacity, startOpacity,
                endOpacity, skew, skewAxis);
    }

    /**
     * A split position is never treated as default, even when it is static at the origin.
     */
    public static boolean isDefaultPosition(PointAnimation<PointF, PointF> animatableValue) {
        // Keyframe 0 is read only after isStatic holds, relying on a static animation having at
        // least one keyframe.
        return animatableValue == null || (!(animatableValue instanceof SplitPointAnimation) &&
                animatableValue.isStatic() &&
                (animatableValue.getKeyframes().get(0)).startValue.equals(0f, 0f));
    }

    public static boolean isDefaultFloat(FloatKeyframeAnimation keyframeAnimation) {
        // A non-static animation is always kept, even if every keyframe is 0.
        return keyframeAnimation == null || (keyframeAnimation.isStatic() && (keyframeAnimation.getKeyframes().get(0)).startValue == 0f);
    }

    public static boolean isDefaultPoint(PointValue animatableValue) {
        // Anchor default is the origin; same static-and-first-keyframe test as position, without
        // the split case.
        return animatableValue == null || (animatableValue.isStatic() && (animatableValue.getKeyframes().get(0)).startValue.equals(0f, 0f));
    }

    public static boolean isDefaultScale(ScaleKeyframeAnimation animatableValue) {
        // Scale defaults to 1 by 1, not 0, unlike the other checks.
        return animatableValue == null || (animatableValue.isStatic() && (animatableValue.getKeyframes().get(0)).startValue.isSameSize(1f, 1f));
    }

    public static boolean isDefaultRotation(FloatKeyframeAnimation keyframeAnimation) {
        // Same test as isDefaultFloat: null, or static with a first start value of exactly 0.
        return keyframeAnimation == null || (keyframeAnimation.isStatic() && (keyframeAnimation.getKeyframes().get(0)).startValue == 0f);
    }

    public static boolean isDefaultOpacity(FloatKeyframeAnimation keyframeAnimation) {
        // Used for skew; identical in effect to isDefaultRotation and isDefaultFloat.
        return keyframeAnimation == null || (keyframeAnimation.isStatic() && (keyframeAnimation.getKeyframes().get(0)).startValue == 0f);
    }
}
