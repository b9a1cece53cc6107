/*
 * Forwards every click that reaches doClick to the activity's onSave, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoBlenderActivity;
import com.briledor.photolabphotoeditor.activities.PhotoBlenderActivity_ViewBinding;

/**
 * Save Click Listener
 */
public class PhotoBlenderSaveClickListener extends DebouncedClickListener {
    /**
     * Kept with the activity. A click only uses the activity.
     */
    public final PhotoBlenderActivity_ViewBinding binding;
    public final PhotoBlenderActivity activity;

    /**
     * Both references are held for the listener's whole life, so the listener keeps the activity
     * reachable while it is attached.
     */
    public PhotoBlenderSaveClickListener(final PhotoBlenderActivity_ViewBinding binding, final PhotoBlenderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The save work is done by the activity; this listener just forwards the click.
        activity.onSave();
    }
}
