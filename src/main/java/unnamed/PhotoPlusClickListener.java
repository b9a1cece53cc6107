/*
 * Forwards each click that the base class passes to doClick on to the editor activity's
 * onPhotoPlusClick.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity_ViewBinding;

/**
 *
 * PhotoPlus click listener.
 */
public class PhotoPlusClickListener extends DebouncedClickListener {

    /**
     * Stored alongside the activity; doClick reads only the activity and ignores the clicked view.
     */
    public final PhotoEditorActivity_ViewBinding binding;
    public final PhotoEditorActivity activity;

    public PhotoPlusClickListener(final PhotoEditorActivity_ViewBinding binding, final PhotoEditorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onPhotoPlusClick();
    }
}
