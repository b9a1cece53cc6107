/*
 * Handles a failed config fetch by logging its message and then running the same home screen steps
 * as a successful answer.
 */
package unnamed;

import android.util.Log;

import com.briledor.photolabphotoeditor.activities.MainActivity;

/**
 * The ads and more-apps config could not be fetched: the home screen goes on with the ids it has,
 * as after a successful answer (account name refreshed, loading dialog closed).
 */
public class AdConfigErrorListener implements VolleyRequest.ErrorCallback {
    public final MainActivity activity;

    public AdConfigErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(BaseException error) {
        // String.valueOf makes sure a missing message is logged as the text null.
        Log.e("fetchfail", String.valueOf(error.getMessage()));
        MainActivity.refreshAccountName(activity);
        // The dialog closes last, so it stays up while the account name is refreshed.
        activity.loadingDialog.dismiss();
    }
}
