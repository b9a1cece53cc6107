/*
 * Connects a debounced click on the photo editor to its onGirdClick method. The view is not passed
 * on, and the binding and the activity are fixed when the listener is built.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity_ViewBinding;

public class PhotoEditorGridClickListener extends DebouncedClickListener {
    public final PhotoEditorActivity_ViewBinding binding;
    public final PhotoEditorActivity activity;

    public PhotoEditorGridClickListener(PhotoEditorActivity_ViewBinding binding, PhotoEditorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onGirdClick();
    }
}
