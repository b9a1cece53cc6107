/*
 * Forwards a click to PhotoSquareActivity.onChangePhoto through DebouncedClickListener's doClick
 * hook. The clicked view is not examined, and the binding is only held.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity;
import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity_ViewBinding;

public class PhotoSquareClickListener extends DebouncedClickListener {
    public final PhotoSquareActivity_ViewBinding binding;
    public final PhotoSquareActivity activity;

    public PhotoSquareClickListener(PhotoSquareActivity_ViewBinding binding, PhotoSquareActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onChangePhoto();
    }
}
