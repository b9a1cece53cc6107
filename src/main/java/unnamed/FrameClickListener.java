/*
 * Debounced click handler for the photo modifier screen. doClick overrides the base class hook and
 * passes the clicked view on to the activity's frame tool, so the activity sees which view fired.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoModifierActivity;
import com.briledor.photolabphotoeditor.activities.PhotoModifierActivity_ViewBinding;

public class FrameClickListener extends DebouncedClickListener {

    public final PhotoModifierActivity_ViewBinding binding;
    public final PhotoModifierActivity activity;

    public FrameClickListener(PhotoModifierActivity_ViewBinding bindings, PhotoModifierActivity target) {
        super();
        this.binding = bindings;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onShowFrameTool(view);
    }
}
