/*
 * Float keyframe animation whose animation object is a FloatAnimation built over its keyframes;
 * the no-argument form starts from a single value of 0.
 */
package unnamed;

import java.util.List;

public class AnimatedFloatValue extends KeyframeAnimation<Float, Float> {
    public AnimatedFloatValue() {
        super(Float.valueOf(0.0f));
    }

    public AnimatedFloatValue(List<Keyframe<Float>> list) {
        super(list);
    }

    @Override
    public ValueCallback<Float, Float> createAnimation() {
        return new FloatAnimation(this.keyframes);
    }
}
