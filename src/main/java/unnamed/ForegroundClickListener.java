/*
 * Click listener for a photo-in-photo screen: after the DebouncedClickListener base lets a click
 * through, it calls the activity's onForegroundChoice. The binding reference is held but not read
 * here.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity;
import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity_ViewBinding;

public class ForegroundClickListener extends DebouncedClickListener {

    public final PhotoInPhotoActivity_ViewBinding binding;

    public final PhotoInPhotoActivity activity;

    public ForegroundClickListener(PhotoInPhotoActivity_ViewBinding photoInPhotoActivity_ViewBinding, PhotoInPhotoActivity photoInPhotoActivity) {
        this.binding = photoInPhotoActivity_ViewBinding;
        this.activity = photoInPhotoActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored; every click that gets through triggers the same foreground
        // choice.
        this.activity.onForegroundChoice();
    }
}
