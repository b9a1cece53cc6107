/*
 * Click handler for the toolbar arrow of the save and share screen. It goes through onBackPressed,
 * so it takes the same path as the system back key.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_SaveShareImageActivity;

/** The save and share screen's back arrow: goes back like the back key. */
public class ToolbarBackListener implements View.OnClickListener {
    public final ColorSplash_SaveShareImageActivity activity;

    public ToolbarBackListener(ColorSplash_SaveShareImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any back handling the activity overrides applies to this arrow too.
        activity.onBackPressed();
    }
}
