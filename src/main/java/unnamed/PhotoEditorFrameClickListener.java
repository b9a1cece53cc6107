/*
 * Links clicks on the photo editor to onFrameClick through the debouncing base class. The listener
 * holds the binding and the activity, both final and set once by the constructor, so each instance
 * always targets the same editor.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity_ViewBinding;

/**
 * Forwards a debounced click to the activity's onFrameClick; the clicked view is not passed on.
 */
public class PhotoEditorFrameClickListener extends DebouncedClickListener {
    public final PhotoEditorActivity_ViewBinding binding;


    @Override
    public void doClick(View view) {
        this.activity.onFrameClick();
    }

    /**
     * Declared after doClick, which Java allows. It is assigned in the constructor, before any
     * click can reach doClick.
     */
    public final PhotoEditorActivity activity;

    public PhotoEditorFrameClickListener(final PhotoEditorActivity_ViewBinding photoBlenderActivity_ViewBinding, final PhotoEditorActivity activity) {
        this.binding = photoBlenderActivity_ViewBinding;
        this.activity = activity;
    }
}
