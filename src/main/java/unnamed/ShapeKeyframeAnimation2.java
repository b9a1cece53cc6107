package unnamed;

import java.util.List;

public class ShapeKeyframeAnimation2 extends KeyframeAnimation<Bounds, Bounds> {
    public ShapeKeyframeAnimation2(List<Keyframe<Bounds>> keyframes) {
        super(keyframes);
    }

    @Override
    public ValueCallback<Bounds, Bounds> createAnimation() {
        // Each call returns a new animator over the same keyframe list.
        return new ShapeKeyframeAnimator(keyframes);
    }


}
