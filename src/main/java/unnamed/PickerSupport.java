/*
 * Stores two photo-picker flags as booleans in preferences through PrefsHelper, using the
 * application context; each setter writes the key its getter reads. When a flag has never been
 * set, the gallery flag reads false and the PNG flag reads true.
 */
package unnamed;

import com.briledor.photolabphotoeditor.Collage_MyApplication;

public class PickerSupport {
    public static final void setPhotoFromGallery(boolean photoFromGallery) {
        PrefsHelper.putBoolean(Collage_MyApplication.appContext,
                "PREF_SETTING_PHOTO_FROM_GALLERY", photoFromGallery);
    }

    public static final boolean isPhotoFromGallery() {
        return PrefsHelper.getBoolean2(Collage_MyApplication.appContext,
                "PREF_SETTING_PHOTO_FROM_GALLERY", false);
    }

    public static final void setPhotoIsPng(boolean photoIsPng) {
        PrefsHelper.putBoolean(Collage_MyApplication.appContext,
                "PREF_SETTING_PHOTO_IS_PNG", photoIsPng);
    }

    public static final boolean isPhotoIsPng() {
        return PrefsHelper.getBoolean2(Collage_MyApplication.appContext,
                "PREF_SETTING_PHOTO_IS_PNG", true);
    }
}
