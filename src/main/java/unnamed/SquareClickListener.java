package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity;
import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity_ViewBinding;

public class SquareClickListener extends DebouncedClickListener {
    public final PhotoSquareActivity_ViewBinding binding;
    public final PhotoSquareActivity activity;

    public SquareClickListener(PhotoSquareActivity_ViewBinding photoSquareActivity_ViewBinding, PhotoSquareActivity photoSquareActivity) {
        this.binding = photoSquareActivity_ViewBinding;
        this.activity = photoSquareActivity;
    }

    /**
     * Forwards a debounced click to the frame tool, passing the clicked view along.
     */
    @Override
    public void doClick(View view) {
        this.activity.onShowFrameTool(view);
    }
}
