/*
 * Debounced click handler for the photo-cut editor that passes each click delivered to doClick on
 * to the activity's onSwitch; it also holds the activity's view binding.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoCutEditorActivity;
import com.briledor.photolabphotoeditor.activities.PhotoCutEditorActivity_ViewBinding;

public class PhotoCutSwitchClickListener extends DebouncedClickListener {
    public final PhotoCutEditorActivity_ViewBinding binding;
    public final PhotoCutEditorActivity activity;

    public PhotoCutSwitchClickListener(PhotoCutEditorActivity_ViewBinding binding, PhotoCutEditorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored, so the same switch runs whichever view triggered it.
        activity.onSwitch();
    }
}
