/*
 * Debounced click handler for the photo blender screen. doClick overrides the base class hook and
 * calls the activity's second image view action. The clicked view itself is not passed on.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoBlenderActivity;
import com.briledor.photolabphotoeditor.activities.PhotoBlenderActivity_ViewBinding;

public class ImageView2ClickListener extends DebouncedClickListener {

    public final PhotoBlenderActivity_ViewBinding binding;
    public final PhotoBlenderActivity activity;

    public ImageView2ClickListener(PhotoBlenderActivity_ViewBinding bindings, PhotoBlenderActivity target) {
        super();
        this.binding = bindings;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onImageView2Click();
    }
}
