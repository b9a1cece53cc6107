/*
 * Interpolates array-valued keyframes by blending each keyframe's start and end arrays into one
 * reused output value.
 */
package unnamed;

import java.util.List;

public class ArrayKeyframeInterpolator extends SameTypeKeyframeAnimation<ArrayValue> {
    public final ArrayValue values;

    public ArrayKeyframeInterpolator(List<Keyframe<ArrayValue>> keyframes) {
        super(keyframes);
        // Buffers take the first keyframe's start length, or 0 when it has no start value.
        int length = 0;
        ArrayValue firstKfValue = keyframes.get(0).startValue;
        if (firstKfValue != null) {
            length = firstKfValue.size();
        }
        this.values = new ArrayValue(new float[length], new int[length]);
    }

    @Override
    public ArrayValue getValue(Keyframe<ArrayValue> keyframe, float keyframeProgress) {
        // The same values object is filled and returned on every call, so each result is
        // overwritten by the next one.
        this.values.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
        return this.values;
    }
}
