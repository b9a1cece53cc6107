/*
 * Runs the photo-square activity's onBothChoice handler each time a debounced click reaches
 * doClick. The constructor only stores the view binding and the activity it is given, and nothing
 * else in the class reads them.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity;
import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity_ViewBinding;

public class BothChoiceClickListener extends DebouncedClickListener {
    public BothChoiceClickListener(PhotoSquareActivity_ViewBinding debouncedOnClickListener, PhotoSquareActivity action) {
        super();
        this.binding = debouncedOnClickListener;
        this.activity = action;
    }

    public final PhotoSquareActivity_ViewBinding binding;
    
    public final PhotoSquareActivity activity;

    @Override
    public void doClick(View v) {
        activity.onBothChoice();
    }
}
