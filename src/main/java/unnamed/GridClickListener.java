/*
 * Keeps no per-cell state, so one instance can serve every cell; each tap passes the tapped view
 * itself, with false, to the activity.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoEditorExtentActivity;

/** A tap on a grid cell picks a photo for that cell (the cell's tag is its index). */
public class GridClickListener implements View.OnClickListener {
    public final PhotoEditorExtentActivity activity;

    public GridClickListener(PhotoEditorExtentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openPhotoSelection(view, false);
    }
}
