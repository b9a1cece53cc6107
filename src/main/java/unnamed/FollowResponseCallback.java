/*
 * Handles the server's string reply to a follow or unfollow request. When the JSON body's "error"
 * flag is false, it sets the clicked view's label to the following or follow text according to
 * action, then has the host FollowHelper refresh its follow buttons. Whatever the outcome, it
 * clears the host's inProgress flag.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.briledor.photolabphotoeditor.R;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowResponseCallback implements VolleyRequest.ResponseListener<String> {
    public final int targetId;
    public final String action;
    public final View view;
    public final Activity activity;
    public final FollowHelper host;

    public FollowResponseCallback(final FollowHelper host,
                                  final int targetId,
                                  final String action,
                                  final View v,
                                  final Activity activity) {
        this.host = host;
        this.targetId = targetId;
        this.action = action;
        this.view = v;
        this.activity = activity;
    }

    @Override
    public void onValue(final String response) {
        try {
            JSONObject obj = new JSONObject(response);
            // getBoolean throws JSONException when "error" is missing or not a boolean; the label
            // is then left unchanged and control drops to the catch.
            if (!obj.getBoolean("error")) {
                Log.d("UserProfileActivity", "=============================UU3=" + targetId);
                Log.d("UserProfileActivity", "=============================" + action);
                // Only the exact lowercase strings "follow" and "unfollow" change the label; any
                // other action skips relabelling but still reaches updateFollowButton.
                if ("follow".equals(action)) {
                    if (view instanceof TextView) {
                        ((TextView) view).setText(R.string.button_following);
                    } else if (view instanceof Button) {
                        ((Button) view).setText(R.string.button_following);
                    }
                } else if ("unfollow".equals(action)) {
                    if (view instanceof TextView) {
                        ((TextView) view).setText(R.string.button_follow);
                    }
                    if (view instanceof Button) {
                        ((Button) view).setText(R.string.button_follow);
                    }
                }
                // update follow buttons
                host.updateFollowButton((TextView) view, activity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("UserProfileActivity", "=============================" + response);
        // Placed after the try/catch so the host is released on success, on a true error flag and
        // on a parse failure alike, letting it accept the next request.
        host.inProgress = false;
    }
}
