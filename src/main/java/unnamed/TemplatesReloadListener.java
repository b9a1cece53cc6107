/*
 * Click listener for the templates screen whose doClick, called by the DebouncedClickListener
 * base, asks the activity to reload its server data.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.TemplatesActivity;
import com.briledor.photolabphotoeditor.activities.TemplatesActivity_ViewBinding;

public class TemplatesReloadListener extends DebouncedClickListener {
    public final TemplatesActivity_ViewBinding binding;
    public final TemplatesActivity activity;

    public TemplatesReloadListener(TemplatesActivity_ViewBinding binding, TemplatesActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view argument is ignored.
        activity.onReloadServerData();
    }
}
