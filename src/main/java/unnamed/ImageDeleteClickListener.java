/*
 * Ties a list row's delete control to that row's position and forwards each tap to the activity's
 * confirmDelete.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_ImageActivity;

/**
 * Captures the list position at bind time, so a tap asks the activity to confirm deleting that
 * item.
 */
public class ImageDeleteClickListener implements View.OnClickListener {
    public final ColorSplash_ImageActivity activity;
    /**
     * The position is fixed at construction, so a row bound to another position needs a new
     * listener.
     */
    public final int position;

    public ImageDeleteClickListener(ColorSplash_ImageActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Uses the stored position, which can go stale if the list changes before the tap.
        activity.confirmDelete(position);
    }
}
