/*
 * Debounced click handler, built with the activity's view binding, that calls the photo editor
 * activity's onLayerClick; the clicked view itself is not passed on.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity_ViewBinding;

public class PhotoEditorClickListener extends DebouncedClickListener {
    public final PhotoEditorActivity_ViewBinding binding;
    public final PhotoEditorActivity activity;

    public PhotoEditorClickListener(PhotoEditorActivity_ViewBinding PhotoEditorActivity_ViewBinding, PhotoEditorActivity PhotoEditorActivity) {
        super();
        binding = PhotoEditorActivity_ViewBinding;
        activity = PhotoEditorActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onLayerClick();
    }
}
