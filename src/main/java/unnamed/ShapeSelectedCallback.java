/*
 * When onComplete fires, sets the home activity's static placeholderText to "shape" and then
 * starts its selection with code 3, so the text is in place before startSelection runs.
 */
package unnamed;

import com.briledor.photolabphotoeditor.ColorSplash.ColorSplash_HomeActivity;

public class ShapeSelectedCallback implements AdManager.ActivityResultCallback {
    public final ColorSplash_HomeActivity activity;

    public ShapeSelectedCallback(ColorSplash_HomeActivity colorSplash_HomeActivity) {
        this.activity = colorSplash_HomeActivity;
    }

    @Override
    public void onComplete() {
        ColorSplash_HomeActivity.placeholderText = "shape";
        ColorSplash_HomeActivity colorSplash_HomeActivity = this.activity;
        colorSplash_HomeActivity.startSelection(colorSplash_HomeActivity, 3);
    }
}
