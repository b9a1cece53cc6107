// Stand-in for iamutkarshtiwari.github.io.ananas.editimage.view.BrightnessView (library Ananas):
// shows the picture (with the main picture's matrix) lightened or darkened by a brightness from
// -1 to 1, and makes the colour filter that does it.
package iamutkarshtiwari.github.io.ananas.editimage.view;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BrightnessView extends ImageView {
    private float bright;

    public BrightnessView(Context context) {
        this(context, null);
    }

    public BrightnessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /** -1 (black) through 0 (unchanged) to 1 (white). */
    public void setBright(float bright) {
        this.bright = Math.max(-1f, Math.min(1f, bright));
        setColorFilter(createColorFilter(this.bright));
    }

    public float getBright() {
        return bright;
    }

    /** The colour matrix adding bright * 255 to each colour channel. */
    public static ColorMatrix createColorMatrix(float bright) {
        float add = bright * 255f;
        return new ColorMatrix(new float[]{
                1, 0, 0, 0, add,
                0, 1, 0, 0, add,
                0, 0, 1, 0, add,
                0, 0, 0, 1, 0});
    }

    public static ColorMatrixColorFilter createColorFilter(float bright) {
        return new ColorMatrixColorFilter(createColorMatrix(bright));
    }
}
