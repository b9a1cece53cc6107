/*
 * Handles the image picker's toolbar back tap by passing null to onToolbarBackPressed, which
 * chooses between album list and leaving the screen.
 */
package unnamed;

import android.view.View;

/** The picker's back button: leaves an album for the album list, or the screen from the list. */
public class BackClickListener implements View.OnClickListener {
    public final ImageSelectFragment fragment;

    public BackClickListener(ImageSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onToolbarBackPressed(null);
    }
}
