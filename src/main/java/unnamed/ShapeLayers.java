/*
 * Holds two integer keyframe animators and two float keyframe animations as one unchanging group.
 * The constructor's parameter names differ from the field names, so match the arguments by
 * position.
 */
package unnamed;

public class ShapeLayers {

    public final IntegerKeyframeAnimator first;
    public final IntegerKeyframeAnimator second;
    public final FloatKeyframeAnimation firstStops;
    public final FloatKeyframeAnimation secondStops;

    public ShapeLayers(IntegerKeyframeAnimator shapeToFilterCorners, IntegerKeyframeAnimator shapeToRoundCorners,
                       FloatKeyframeAnimation innerRadius, FloatKeyframeAnimation outerRadius) {
        this.first = shapeToFilterCorners;
        this.second = shapeToRoundCorners;
        this.firstStops = innerRadius;
        this.secondStops = outerRadius;
    }
}
