/*
 * Links clicks on the photo-in-photo screen to its onBothChoice action, and the debouncing base
 * class sits in front of doClick. The binding and the activity are both final, set once in the
 * constructor.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity;
import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity_ViewBinding;

/**
 * Debounced click handler that calls the activity's onBothChoice. The clicked view is not passed
 * on.
 */
public class PhotoInPhotoBothChoiceClickListener extends DebouncedClickListener {
    public final PhotoInPhotoActivity_ViewBinding binding;
    /**
     * The only field doClick reads.
     */
    public final PhotoInPhotoActivity activity;

    public PhotoInPhotoBothChoiceClickListener(PhotoInPhotoActivity_ViewBinding photoInPhotoActivity_ViewBinding, final PhotoInPhotoActivity photoInPhotoActivity) {
        this.binding = photoInPhotoActivity_ViewBinding;
        this.activity = photoInPhotoActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onBothChoice();
    }
}
