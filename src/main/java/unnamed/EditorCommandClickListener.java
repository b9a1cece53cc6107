/*
 * Debounced click handler that calls MainActivity.onCommandPhotoEditor; it holds the view binding
 * along with the activity.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.MainActivity;
import com.briledor.photolabphotoeditor.activities.MainActivity_ViewBinding;

/**
 * Forwards a debounced click on the tools menu's editor command to the activity.
 */
public class EditorCommandClickListener extends DebouncedClickListener {
    public final MainActivity_ViewBinding binding;
    public final MainActivity activity;

    public EditorCommandClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The clicked view is not used; every accepted click runs the same command.
     */
    @Override
    public void doClick(View view) {
        activity.onCommandPhotoEditor();
    }
}
