/*
 * Listener for the blender screen: the base class calls doClick, which forwards to the activity's
 * onChoice2 whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoBlenderActivity;
import com.briledor.photolabphotoeditor.activities.PhotoBlenderActivity_ViewBinding;

/**
 * A debounced click on the bound PhotoBlenderActivity view calls its on2 handler; the binding is
 * stored but not used here.
 */
public class PhotoBlenderChoice2ClickListener extends DebouncedClickListener {
    public final PhotoBlenderActivity_ViewBinding binding;
    public final PhotoBlenderActivity activity;

    /**
     * The parameter names differ from their types: the first parameter is the binding and the
     * second the activity.
     */
    public PhotoBlenderChoice2ClickListener(PhotoBlenderActivity_ViewBinding PhotoSettingsActivity_ViewBinding, PhotoBlenderActivity PhotoSettingsActivity) {
        super();
        binding = PhotoSettingsActivity_ViewBinding;
        activity = PhotoSettingsActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onChoice2();
    }
}
