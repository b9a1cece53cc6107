/*
 * Click listener whose doClick, invoked by the DebouncedClickListener base, forwards to
 * onOrientation on the photo modifier activity captured at construction.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoModifierActivity;
import com.briledor.photolabphotoeditor.activities.PhotoModifierActivity_ViewBinding;

public class PhotoModifierOrientationListener extends DebouncedClickListener {
    public final PhotoModifierActivity_ViewBinding binding;
    public final PhotoModifierActivity activity;

    public PhotoModifierOrientationListener(PhotoModifierActivity_ViewBinding v, PhotoModifierActivity photoModifierActivity) {
        binding = v;
        activity = photoModifierActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not consulted, so any view using this listener triggers the same
        // call.
        activity.onOrientation();

    }
}
