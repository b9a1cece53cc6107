/*
 * Debounced click handler for the blender's first choice row. It ignores the tapped view and only
 * calls onChoice1 on the activity.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoBlenderActivity;
import com.briledor.photolabphotoeditor.activities.PhotoBlenderActivity_ViewBinding;

/**
 * Forwards a debounced tap on the first choice row to the blender, which picks or selects the first photo.
 */
public class Choice1ClickListener extends DebouncedClickListener {
    public final PhotoBlenderActivity_ViewBinding binding;
    public final PhotoBlenderActivity activity;

    public Choice1ClickListener(PhotoBlenderActivity_ViewBinding binding, PhotoBlenderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncedClickListener decides whether a tap reaches doClick. This method adds no filtering
     * of its own.
     */
    @Override
    public void doClick(View view) {
        this.activity.onChoice1();
    }
}
