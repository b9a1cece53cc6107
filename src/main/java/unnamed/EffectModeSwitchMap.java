/*
 * Maps PhotoMode ordinals to switch case numbers. Only EFFECT_PHOTO gets case 1, and every other
 * mode stays 0.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity;

// Ordinal lookup table for switching over PhotoInPhotoActivity modes.
public class EffectModeSwitchMap {
    public static final int[] $SwitchMap$com$photoframe$photolabphotoeditor$activities$PhotoInPhotoActivity$Mode = new int[PhotoInPhotoActivity.PhotoMode.values().length];

    static {
        try {
            // The NoSuchFieldError is caught so that a missing EFFECT_PHOTO constant leaves the
            // table as zeros and class initialisation still succeeds.
            $SwitchMap$com$photoframe$photolabphotoeditor$activities$PhotoInPhotoActivity$Mode[PhotoInPhotoActivity.PhotoMode.EFFECT_PHOTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
