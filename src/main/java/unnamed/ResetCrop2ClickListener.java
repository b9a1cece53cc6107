/*
 * Click listener for the second reset button of the cut screen. It keeps the binding and the
 * activity it was created with. doClick runs after DebouncedClickListener's filtering, ignores the
 * tapped view and calls onResetCrop2 on that activity.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.SelectionPhotoCutActivity;
import com.briledor.photolabphotoeditor.activities.SelectionPhotoCutActivity_ViewBinding;

/**
 * Forwards a debounced tap on the second reset button to the cut screen, which also shows the crop tools again.
 */
public class ResetCrop2ClickListener extends DebouncedClickListener {
    public final SelectionPhotoCutActivity_ViewBinding binding;
    public final SelectionPhotoCutActivity activity;

    public ResetCrop2ClickListener(SelectionPhotoCutActivity_ViewBinding binding, SelectionPhotoCutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onResetCrop2();
    }
}
