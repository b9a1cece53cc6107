/*
 * Settings tab listener that stores whether saved pictures are PNG, from which radio button is
 * checked.
 */
package unnamed;

import android.widget.RadioGroup;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.fragments.SettingsFragment;

/**
 * Saves the settings tab's file type choice: PNG when its button is checked, JPG otherwise.
 * Saved pictures take this type.
 */
public class OnFileTypeChangedListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsFragment fragment;

    public OnFileTypeChangedListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than the PNG button gives false, including the -1 a RadioGroup reports when
        // its check is cleared.
        PickerSupport.setPhotoIsPng(checkedId == R.id.rbPNG);
    }
}
