/*
 * Debounced click handler for the scrapbook chooser's select button that passes the tapped view on
 * to the activity.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.briledor.photolabphotoeditor.activities.SelectionNiceGirdActivity;
import com.briledor.photolabphotoeditor.activities.SelectionNiceGirdActivity_ViewBinding;

/** The scrapbook chooser's select button. */
public class ChoiceGridClickListener extends DebouncedClickListener {
    public final SelectionNiceGirdActivity_ViewBinding binding;
    public final SelectionNiceGirdActivity activity;

    public ChoiceGridClickListener(SelectionNiceGirdActivity_ViewBinding binding, SelectionNiceGirdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only a Button is passed on. Any other view reaches onChoiceGrid as null, so that method
        // must accept null.
        activity.onChoiceGrid(view instanceof Button ? (Button) view : null);
    }
}
