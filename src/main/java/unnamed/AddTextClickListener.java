/*
 * Debounced click handler for the photo editor screen. doClick overrides the base class hook and
 * calls the activity's add-text action. The clicked view is not passed on, and each accepted click
 * opens the same action.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity_ViewBinding;

public class AddTextClickListener extends DebouncedClickListener {

    public final PhotoEditorActivity_ViewBinding binding;
    public final PhotoEditorActivity activity;

    public AddTextClickListener(PhotoEditorActivity_ViewBinding bindings, PhotoEditorActivity target) {
        super();
        this.binding = bindings;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onAddTextClick();
    }
}
