package unnamed;

import android.graphics.PointF;
import android.util.Property;
import android.view.View;

/**
 * Moves a view's top-left corner to a point while keeping its right and bottom edges.
 */
public final class PointFViewProperty extends Property<View, PointF>
{
    public PointFViewProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public PointF get(View target) {
        // This property is write-only; reading it always yields null, so it cannot supply a start
        // value for an animation.
        return null;
    }

    @Override
    public void set(View obj, PointF value) {
        // Only left and top move, so the view stretches or shrinks. For example, a point of (10.6,
        // 4.2) rounds to left 11, top 4.
        ViewBounds.setLeftTopRightBottom(
                obj,
                Math.round(value.x),
                Math.round(value.y),
                obj.getRight(),
                obj.getBottom());
    }
}
