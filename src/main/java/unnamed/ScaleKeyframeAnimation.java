/*
 * Keyframe animation of Bounds values whose animators are ShapeKeyframeAnimator instances built
 * over this object's keyframe list.
 */
package unnamed;

import java.util.List;

public class ScaleKeyframeAnimation extends KeyframeAnimation<Bounds, Bounds> {
    public ScaleKeyframeAnimation(List<Keyframe<Bounds>> keyframes) {
        super(keyframes);
    }

    @Override
    public ValueCallback<Bounds, Bounds> createAnimation() {
        // Each call returns a new animator over the same keyframe list.
        return new ShapeKeyframeAnimator(keyframes);
    }


}
