/*
 * Forwards clicks that DebouncedClickListener hands to doClick on to the photo editor's
 * onOverlayClick.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity_ViewBinding;

public class OverlayClickListener extends DebouncedClickListener {
    /**
     * Held alongside the activity; doClick does not read it.
     */
    public final PhotoEditorActivity_ViewBinding binding;
    public final PhotoEditorActivity activity;

    public OverlayClickListener(PhotoEditorActivity_ViewBinding photoEditorActivity_ViewBinding, PhotoEditorActivity photoEditorActivity) {
        this.binding = photoEditorActivity_ViewBinding;
        this.activity = photoEditorActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onOverlayClick();
    }
}
