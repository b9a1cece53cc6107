/*
 * Holds the photo editor activity and its view binding; doClick calls the activity's onRatioClick
 * without passing the clicked view on.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity_ViewBinding;

public class PhotoEditorRatioClick extends DebouncedClickListener {
    public final PhotoEditorActivity_ViewBinding binding;
    public final PhotoEditorActivity activity;

    public PhotoEditorRatioClick(PhotoEditorActivity_ViewBinding binding, PhotoEditorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onRatioClick();
    }
}
