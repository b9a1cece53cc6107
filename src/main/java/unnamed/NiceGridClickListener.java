/*
 * Click handler for the editor's scrapbook tool button that forwards the click to the editor
 * activity's onNiceGirdClick().
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity_ViewBinding;

/** The editor's scrapbook (nice grid) tool button. */
public class NiceGridClickListener extends DebouncedClickListener {
    public final PhotoEditorActivity_ViewBinding binding;
    public final PhotoEditorActivity activity;

    public NiceGridClickListener(PhotoEditorActivity_ViewBinding binding, PhotoEditorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view itself is not read; the activity decides what opens.
        activity.onNiceGirdClick();
    }
}
