/*
 * Click handler for the rating screen's Submit button, reading the face chosen on the activity's
 * SmileRating and branching on it.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.MoreApp.RateActivity;

/**
 * Submit on the rating screen: with no face picked it asks for one; a rating of 4 or 5 opens the
 * app's store page; then the app closes.
 */
public class RateSubmitClickListener implements View.OnClickListener {
    /** The lowest rating sent on to the store. */
    public static final int STORE_RATING = 4;

    public final RateActivity activity;

    public RateSubmitClickListener(RateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int rating = activity.smileRating.getRating();
        // 0 is taken to mean no face picked, and the screen stays open.
        if (rating == 0) {
            Toast.makeText(activity, R.string.rate_pick_face, Toast.LENGTH_SHORT).show();
            return;
        }
        // Worked: a rating of 5 opens the store page and then closes; a rating of 3 only closes.
        if (rating >= STORE_RATING) {
            Navigator.openStorePage(activity, activity.getPackageName());
        }
        // Runs on every path past the zero check, closing this activity and those below it in its
        // task.
        activity.finishAffinity();
    }
}
