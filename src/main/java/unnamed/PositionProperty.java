/*
 * Write-only Property that moves a PathAnimatorMatrix to a PointF. set forwards the point to
 * setTranslation, while get always returns null, so the current position cannot be read back
 * through it.
 */
package unnamed;

import android.graphics.PointF;
import android.util.Property;

import androidx.transition.ChangeTransform;

public final class PositionProperty extends Property<ChangeTransform.PathAnimatorMatrix, PointF> {
    public PositionProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public PointF get(ChangeTransform.PathAnimatorMatrix positionInfo) {
        return null;
    }

    @Override
    public void set(ChangeTransform.PathAnimatorMatrix positionInfo, PointF topLeft) {
        positionInfo.setTranslation(topLeft);
    }
}
