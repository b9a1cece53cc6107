/*
 * Property adapter that lets animation code read and write a FloatTarget's value through getValue
 * and setValue.
 */
package unnamed;

import android.util.Property;

public class TargetFloatProperty extends Property<FloatTarget, Float> {
    public final FloatTarget target;
    public TargetFloatProperty(FloatTarget target, Class property, String valueHolder) {
        super(property, valueHolder);
        this.target = target;
    }

    @Override
    public Float get(FloatTarget object) {
        // Works on the object passed in, not on the stored target.
        return object.getValue();
    }

    @Override
    public void set(FloatTarget object, Float value) {
        object.setValue(value);
    }
}
