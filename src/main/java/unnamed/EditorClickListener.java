/*
 * Forwards a click to the photo blender activity's onEditor, by overriding doClick of
 * DebouncedClickListener instead of handling onClick directly.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoBlenderActivity;
import com.briledor.photolabphotoeditor.activities.PhotoBlenderActivity_ViewBinding;

public class EditorClickListener extends DebouncedClickListener {
    public final PhotoBlenderActivity activity;
    public final PhotoBlenderActivity_ViewBinding binding;

    public EditorClickListener(final PhotoBlenderActivity_ViewBinding photoBlenderActivity_ViewBinding, final PhotoBlenderActivity activity) {
        this.binding = photoBlenderActivity_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        activity.onEditor();
    }
}
