/*
 * Click listener that calls choicePhoto2 on the photo blender activity when the
 * DebouncedClickListener base invokes doClick.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoBlenderActivity;
import com.briledor.photolabphotoeditor.activities.PhotoBlenderActivity_ViewBinding;

public class PhotoBlenderChoiceListener extends DebouncedClickListener {
    public final PhotoBlenderActivity_ViewBinding binding;
    public final PhotoBlenderActivity activity;

    public PhotoBlenderChoiceListener(PhotoBlenderActivity_ViewBinding v, PhotoBlenderActivity activity) {
        binding = v;
        this.activity = activity;
    }

    @Override
    public void doClick(View pView) {
        // The clicked view is ignored, and the action depends only on the activity held from
        // construction.
        activity.choicePhoto2();
    }
}
