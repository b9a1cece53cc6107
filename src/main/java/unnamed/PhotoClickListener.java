/*
 * Sits between the view binding and the activity. The base class filters clicks and then calls
 * doClick, which keeps no state of its own and only calls onChangePhoto.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoModifierActivity;
import com.briledor.photolabphotoeditor.activities.PhotoModifierActivity_ViewBinding;

/**
 * Forwards a debounced tap on the photo tool to the modifier, which opens the picker.
 */
public class PhotoClickListener extends DebouncedClickListener {
    public final PhotoModifierActivity_ViewBinding binding;
    public final PhotoModifierActivity activity;

    public PhotoClickListener(PhotoModifierActivity_ViewBinding binding, PhotoModifierActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is not passed on.
        this.activity.onChangePhoto();
    }
}
