/*
 * Reopens the editor once the shape splash screen's ad flow completes, passing on the flags that
 * screen was started with.
 */
package unnamed;

import com.briledor.photolabphotoeditor.ColorSplash.photosolutions.shapesplashmodule.activity.ColorSplash_ShapeSplashActivity;

/**
 * After the ad of the shape splash's accept: the editor opens again on the stored result, with
 * the flags the shape splash was opened with.
 */
public class ShapeSaveCallback implements AdManager.ActivityResultCallback {
    public final ColorSplash_ShapeSplashActivity activity;

    public ShapeSaveCallback(ColorSplash_ShapeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // Missing "from_collage" or "from_edit_image_activity" extras read as false. The first two
        // flags are always false and true.
        ColorSplash_ShapeSplashActivity.startEditor(activity, false, true,
                activity.getIntent().getBooleanExtra("from_collage", false),
                activity.getIntent().getBooleanExtra("from_edit_image_activity", false));
    }
}
