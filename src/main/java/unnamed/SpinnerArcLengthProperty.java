/*
 * Lets a property animator read and write a SpinnerDrawable's arc length as a Float, through
 * getArcLength and setArcLength.
 */
package unnamed;

import android.util.Property;

/**
 * Animates arc length on whichever SpinnerDrawable the animator passes in, not necessarily target.
 */
public class SpinnerArcLengthProperty extends Property<SpinnerDrawable, Float> {
    public final SpinnerDrawable target;
    
    public SpinnerArcLengthProperty(SpinnerDrawable target, Class valueClass, String str) {
        super(valueClass, str);
        this.target = target;
    }

    @Override
    public Float get(SpinnerDrawable spinnerDrawable) {
        return spinnerDrawable.getArcLength();
    }

    @Override
    public void set(SpinnerDrawable spinnerDrawable, Float obj) {
        // Unboxes the animated value, so a null Float here throws NullPointerException.
        spinnerDrawable.setArcLength(obj.floatValue());
    }
}
