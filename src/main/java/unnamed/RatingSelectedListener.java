/*
 * Answers each face pick with a toast whose text depends on the rating level.
 */
package unnamed;

import android.widget.Toast;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.MoreApp.RateActivity;
import com.hsalf.smilerating.SmileRating;

/**
 * Answers a picked face on the rating screen: a good rating (4 or 5) is asked to go on to the
 * store with Submit, a lower one is thanked. The rating itself stays on the SmileRating view.
 */
public class RatingSelectedListener implements SmileRating.OnRatingSelectedListener {
    public final RateActivity activity;

    public RatingSelectedListener(RateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingSelected(int level, boolean reselected) {
        // reselected is ignored, so picking the same face again shows the toast again; level 4
        // shows rate_good, level 3 shows rate_thanks.
        Toast.makeText(activity, level >= RateSubmitClickListener.STORE_RATING
                ? R.string.rate_good : R.string.rate_thanks, Toast.LENGTH_SHORT).show();
    }
}
