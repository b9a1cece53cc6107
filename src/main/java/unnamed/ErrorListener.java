/*
 * Volley error callback for the notification count request. It only logs; nothing in the UI
 * changes.
 */
package unnamed;

import android.util.Log;

import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_BaseActivity;

/** The notification count could not be fetched: the badge keeps its count, the failure is logged. */
public class ErrorListener implements VolleyRequest.ErrorCallback {
    public final ColorSplash_BaseActivity activity;

    public ErrorListener(ColorSplash_BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(BaseException error) {
        // Logged as a warning under the tag "ColorSplash", with just the message and no stack
        // trace.
        Log.w("ColorSplash", "notification count: " + error.getMessage());
    }
}
