/*
 * Holds the photo blender activity and its view binding; doClick ignores the clicked view and
 * calls the activity's choicePhoto1 method.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoBlenderActivity;
import com.briledor.photolabphotoeditor.activities.PhotoBlenderActivity_ViewBinding;

public class Photo1ClickListener extends DebouncedClickListener {
    public final PhotoBlenderActivity_ViewBinding binding;
    public final PhotoBlenderActivity activity;

    public Photo1ClickListener(PhotoBlenderActivity_ViewBinding binding, PhotoBlenderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.choicePhoto1();
    }
}
