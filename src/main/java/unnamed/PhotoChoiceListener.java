/*
 * Turns a row picked in a list dialog into a photo request on the square screen. The dialog
 * reports the row index, and the listener maps it to a request code that it passes to pickPhoto.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity;

/**
 * Which photo the square screen replaces: item 0 the front photo, 1 the blurred one, 2 both; each
 * opens the picker with its request code (5001, 5002, 5003).
 */
public class PhotoChoiceListener implements DialogBuilder.ListCallback {
    /**
     * The screen whose pickPhoto is called. It is final, so it stays fixed for the listener's
     * whole life.
     */
    public final PhotoSquareActivity activity;

    public PhotoChoiceListener(PhotoSquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelection(DialogBuilder dialog, View itemView, int which, CharSequence text) {
        // Any index other than 0, 1 or 2 falls through to the empty default, so no picker opens.
        switch (which) {
            case 0:
                activity.pickPhoto(5001);
                return;
            case 1:
                activity.pickPhoto(5002);
                return;
            case 2:
                activity.pickPhoto(5003);
                return;
            default:
        }
    }
}
