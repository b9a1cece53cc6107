/*
 * Handles a click by removing itself from the clicked view and asking the photo editor activity to
 * hide its tip.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoEditorExtentActivity;

/**
 * Listener for click actions in activity
 */
public class ActivityClickListener implements View.OnClickListener {
    public final PhotoEditorExtentActivity activity;

    public ActivityClickListener(PhotoEditorExtentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Clearing the listener first means later clicks on this view do nothing.
        view.setOnClickListener(null); //Only click one time
        activity.hideTip();
    }
}
