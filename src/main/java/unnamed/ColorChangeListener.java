/*
 * Listener for live colour-wheel movement. It only logs each colour and leaves the brush unchanged
 * until the ok listener applies the choice.
 */
package unnamed;

import android.util.Log;

import com.briledor.photolabphotoeditor.ColorSplash.splashmodule.activity.ColorSplash_SplashActivity;
import com.flask.colorpicker.ColorPickerView;

/** Follows the colour wheel while the user moves over it; the choice counts only on ok. */
public class ColorChangeListener implements ColorPickerView.OnColorChangedListener {
    public final ColorSplash_SplashActivity activity;

    public ColorChangeListener(ColorSplash_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChanged(int selectedColor) {
        // toHexString prints the int as unsigned ARGB; for example, opaque red (-65536) logs as
        // ffff0000.
        Log.d("ColorSplash", "colour on the wheel: " + Integer.toHexString(selectedColor));
    }
}
