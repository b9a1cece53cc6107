/*
 * Debounced click handler for the photo-cut editor: each click that DebouncedClickListener lets
 * through calls the activity's onChoice1, with the activity and its view binding held from
 * construction.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoCutEditorActivity;
import com.briledor.photolabphotoeditor.activities.PhotoCutEditorActivity_ViewBinding;

public class PhotoCutClickListener extends DebouncedClickListener {

    public final PhotoCutEditorActivity_ViewBinding binding;

    public final PhotoCutEditorActivity activity;

    public PhotoCutClickListener(PhotoCutEditorActivity_ViewBinding binding, PhotoCutEditorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onChoice1();
    }
}
