/*
 * Turns a click, through the DebouncedClickListener doClick hook, into a call to the photo blender
 * activity's switch action.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoBlenderActivity;
import com.briledor.photolabphotoeditor.activities.PhotoBlenderActivity_ViewBinding;

public class SwitchClickListener extends DebouncedClickListener {

    public final PhotoBlenderActivity_ViewBinding binding;
    public final PhotoBlenderActivity activity;

    public SwitchClickListener(PhotoBlenderActivity_ViewBinding activityBinding, PhotoBlenderActivity activity) {
        this.binding = activityBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, because onSwitch takes no arguments.
        this.activity.onSwitch();
    }
}
