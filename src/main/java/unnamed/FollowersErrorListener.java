/*
 * Reports a failed followers request by showing the error message in a long toast on the given
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

/** Tells the user the followers list could not be loaded. */
public class FollowersErrorListener implements VolleyRequest.ErrorCallback {
    public final Activity activity;

    public FollowersErrorListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(BaseException error) {
        // String.valueOf turns a null message into the text "null", so the toast still gets text
        // to show.
        Toast.makeText(activity, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
    }
}
