/*
 * Links clicks on the photo-in-photo screen to onOrientation, passing the clicked view along. The
 * debouncing base class decides when doClick runs, and the binding and the activity are fixed at
 * construction.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity;
import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity_ViewBinding;

public class PhotoInPhotoOrientationClickListener extends DebouncedClickListener {
    public final PhotoInPhotoActivity_ViewBinding binding;
    public final PhotoInPhotoActivity activity;

    public PhotoInPhotoOrientationClickListener(PhotoInPhotoActivity_ViewBinding photoInPhotoActivity_ViewBinding, PhotoInPhotoActivity photoInPhotoActivity) {
        this.binding = photoInPhotoActivity_ViewBinding;
        this.activity = photoInPhotoActivity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onOrientation(v);
    }
}
