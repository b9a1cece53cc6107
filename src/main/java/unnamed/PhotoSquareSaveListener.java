/*
 * Click listener for the photo square activity's save control. doClick, invoked by the
 * DebouncedClickListener base, calls the activity's onSave. The view binding is only held.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity;
import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity_ViewBinding;

public class PhotoSquareSaveListener extends DebouncedClickListener {
    public final PhotoSquareActivity_ViewBinding binding;
    public final PhotoSquareActivity activity;

    public PhotoSquareSaveListener(PhotoSquareActivity_ViewBinding binding, PhotoSquareActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onSave();
    }
}
