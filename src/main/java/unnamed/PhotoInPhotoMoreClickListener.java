/*
 * Sits between the view binding and the photo-in-photo screen. The debouncing base class filters
 * clicks before doClick, and both references are final, so each listener serves the screen it was
 * built for.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity;
import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity_ViewBinding;

/**
 * A debounced click handler that forwards the clicked view to the activity's onMore. It keeps the
 * binding, but doClick reads only the activity.
 */
public class PhotoInPhotoMoreClickListener extends DebouncedClickListener {
    public final PhotoInPhotoActivity_ViewBinding binding;
    /**
     * The target of onMore.
     */
    public final PhotoInPhotoActivity activity;

    public PhotoInPhotoMoreClickListener(PhotoInPhotoActivity_ViewBinding photoInPhotoActivity_ViewBinding, PhotoInPhotoActivity photoInPhotoActivity) {
        this.binding = photoInPhotoActivity_ViewBinding;
        this.activity = photoInPhotoActivity;
    }

    @Override
    public void doClick(View view) {activity.onMore(view);
    }
}
