/*
 * Click handler for the photo-in-photo screen: doClick, the hook it overrides from
 * DebouncedClickListener, hands the clicked view to the activity's onShowBlurTool so the blur tool
 * is shown.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity;
import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity_ViewBinding;

public class BlurToolClickListener extends DebouncedClickListener {
    public final PhotoInPhotoActivity_ViewBinding binding;
    public final PhotoInPhotoActivity activity;

    public BlurToolClickListener(PhotoInPhotoActivity_ViewBinding photoInPhotoActivity_ViewBinding, PhotoInPhotoActivity photoInPhotoActivity) {
        this.binding = photoInPhotoActivity_ViewBinding;
        this.activity = photoInPhotoActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onShowBlurTool(view);
    }
}
