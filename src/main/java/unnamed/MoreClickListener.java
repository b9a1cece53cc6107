/*
 * Forwards a click to the photo modifier activity's onMore, passing the clicked view, through the
 * doClick hook of DebouncedClickListener.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoModifierActivity;
import com.briledor.photolabphotoeditor.activities.PhotoModifierActivity_ViewBinding;

public class MoreClickListener extends DebouncedClickListener {
    public final PhotoModifierActivity activity;
    public final PhotoModifierActivity_ViewBinding binding;

    public MoreClickListener(final PhotoModifierActivity_ViewBinding photoBlenderActivity_ViewBinding, final PhotoModifierActivity activity) {
        this.binding = photoBlenderActivity_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        // The view is passed on, so onMore can use it, for example as an anchor.
        activity.onMore(view);
    }
}
