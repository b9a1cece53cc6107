/*
 * Connects clicks on the square screen to onBackgroundChoice through the debouncing base class.
 * doClick ignores the view, and the binding and the activity never change after construction.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity;
import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity_ViewBinding;

/**
 * Forwards a debounced tap on the background choice to the square screen.
 */
public class PhotoSquareBackgroundListener extends DebouncedClickListener {
    public final PhotoSquareActivity_ViewBinding binding;
    public final PhotoSquareActivity activity;

    public PhotoSquareBackgroundListener(PhotoSquareActivity_ViewBinding binding, PhotoSquareActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onBackgroundChoice();
    }
}
