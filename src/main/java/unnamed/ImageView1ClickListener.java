/*
 * Relays taps on the blender's first image slot to the activity's onImageView1Click.
 * DebouncedClickListener decides when doClick runs, and the tapped view itself is ignored.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoBlenderActivity;
import com.briledor.photolabphotoeditor.activities.PhotoBlenderActivity_ViewBinding;

/**
 * Forwards a debounced tap on the first photo slot to the blender's picker for that slot.
 */
public class ImageView1ClickListener extends DebouncedClickListener {
    public final PhotoBlenderActivity_ViewBinding binding;
    public final PhotoBlenderActivity activity;

    public ImageView1ClickListener(PhotoBlenderActivity_ViewBinding binding, PhotoBlenderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onImageView1Click();
    }
}
