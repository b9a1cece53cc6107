/*
 * Click listener that sends the tap on the beauty screen's choose button to the activity's image
 * picker.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoAviaryActivity;

/** "Choose photo" on the beauty screen: opens the picker. */
public class ChoosePhotoListener implements View.OnClickListener {
    public final PhotoAviaryActivity activity;

    public ChoosePhotoListener(PhotoAviaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openImagePicker();
    }
}
