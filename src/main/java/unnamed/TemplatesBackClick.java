/*
 * Holds the templates activity and its view binding; doClick calls the activity's onBack, passing
 * nothing from the clicked view.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.TemplatesActivity;
import com.briledor.photolabphotoeditor.activities.TemplatesActivity_ViewBinding;

public class TemplatesBackClick extends DebouncedClickListener {

    public final TemplatesActivity_ViewBinding binding;
    public final TemplatesActivity activity;

    public TemplatesBackClick(TemplatesActivity_ViewBinding binding, TemplatesActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBack();
    }
}
