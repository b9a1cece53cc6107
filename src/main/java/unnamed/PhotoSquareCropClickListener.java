/*
 * Connects clicks on the square screen to its crop tool, with the debouncing base class in front
 * of doClick. The activity is stored as target, and both references are final once the constructor
 * has run.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity;
import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity_ViewBinding;

/**
 * Each debounced click is forwarded, along with the clicked view, to the activity's onCrop
 * handler.
 */
public class PhotoSquareCropClickListener extends DebouncedClickListener {
    public final PhotoSquareActivity_ViewBinding binding;
    public final PhotoSquareActivity target;

    public PhotoSquareCropClickListener(PhotoSquareActivity_ViewBinding photoSquareActivity_ViewBinding, PhotoSquareActivity photoSquareActivity) {
        this.binding = photoSquareActivity_ViewBinding;
        this.target = photoSquareActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onCrop(view);
    }
}
