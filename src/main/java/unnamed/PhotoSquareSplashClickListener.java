/*
 * Connects clicks on the square screen to its splash tool through the debouncing base class, which
 * alone decides when doClick runs. The activity reference is final and set once, so the listener
 * always serves one screen.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity;
import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity_ViewBinding;

/**
 * Debounced click handler that passes the clicked view to the activity's onSplash. The binding is
 * only stored.
 */
public class PhotoSquareSplashClickListener extends DebouncedClickListener {
    public final PhotoSquareActivity_ViewBinding binding;
    public final PhotoSquareActivity activity;

    public PhotoSquareSplashClickListener(PhotoSquareActivity_ViewBinding photoSquareActivity_ViewBinding, final PhotoSquareActivity photoSquareActivity) {
        this.binding = photoSquareActivity_ViewBinding;
        this.activity = photoSquareActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onSplash(view);
    }
}
