/*
 * Links clicks on the square screen to onShowBlurTool. The base class filters repeat clicks before
 * doClick runs, and the listener keeps only the two final references its constructor receives.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity;
import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity_ViewBinding;

/**
 * Debounced click handler for the blur tool; the clicked view is passed on to the activity.
 */
public class PhotoSquareBlurToolClickListener extends DebouncedClickListener {
    public final PhotoSquareActivity_ViewBinding binding;
    public final PhotoSquareActivity activity;

    /**
     * The activity parameter has the same name as its type, PhotoSquareActivity. Inside the
     * constructor that name refers to the parameter.
     */
    public PhotoSquareBlurToolClickListener(PhotoSquareActivity_ViewBinding binding, PhotoSquareActivity PhotoSquareActivity) {
        this.binding = binding;
        this.activity = PhotoSquareActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onShowBlurTool(view);
    }
}
